/*
 * Binds the views of the editor layout. inflate builds the view tree from R.layout.editor,
 * optionally adds it to a parent, and passes the root to bind. bind looks up two MarkerView
 * markers, two EditText fields, three TextViews and the WaveformView by id, and stores them in
 * final fields. A binding is only created when every child is found, so its public fields are
 * never null afterward.
 */
package com.pro.audiotrimmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pro.audiotrimmer.MarkerView;
import com.pro.audiotrimmer.R;
import com.pro.audiotrimmer.WaveformView;

public final class EditorBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it as the LinearLayout it was cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkerView endmarker;

  @NonNull
  public final EditText endtext;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView markEnd;

  @NonNull
  public final TextView markStart;

  @NonNull
  public final MarkerView startmarker;

  @NonNull
  public final EditText starttext;

  @NonNull
  public final WaveformView waveform;

  private EditorBinding(@NonNull LinearLayout rootView, @NonNull MarkerView endmarker,
      @NonNull EditText endtext, @NonNull TextView info, @NonNull TextView markEnd,
      @NonNull TextView markStart, @NonNull MarkerView startmarker, @NonNull EditText starttext,
      @NonNull WaveformView waveform) {
    this.rootView = rootView;
    this.endmarker = endmarker;
    this.endtext = endtext;
    this.info = info;
    this.markEnd = markEnd;
    this.markStart = markStart;
    this.startmarker = startmarker;
    this.starttext = starttext;
    this.waveform = waveform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed so the root's layout params are generated from it, while
    // attaching is left to the addView below; parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view id that was not
    // found, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.endmarker;
      MarkerView endmarker = ViewBindings.findChildViewById(rootView, id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.endtext;
      EditText endtext = ViewBindings.findChildViewById(rootView, id);
      if (endtext == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.mark_end;
      TextView markEnd = ViewBindings.findChildViewById(rootView, id);
      if (markEnd == null) {
        break missingId;
      }

      id = R.id.mark_start;
      TextView markStart = ViewBindings.findChildViewById(rootView, id);
      if (markStart == null) {
        break missingId;
      }

      id = R.id.startmarker;
      MarkerView startmarker = ViewBindings.findChildViewById(rootView, id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.starttext;
      EditText starttext = ViewBindings.findChildViewById(rootView, id);
      if (starttext == null) {
        break missingId;
      }

      id = R.id.waveform;
      WaveformView waveform = ViewBindings.findChildViewById(rootView, id);
      if (waveform == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view tree with another root type throws
      // ClassCastException here even when all children exist.
      return new EditorBinding((LinearLayout) rootView, endmarker, endtext, info, markEnd,
          markStart, startmarker, starttext, waveform);
    }
    // getResourceName gives the qualified package:id/name form, so the message names exactly which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
