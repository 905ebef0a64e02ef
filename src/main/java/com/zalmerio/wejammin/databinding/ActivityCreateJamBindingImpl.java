/*
 * Builds the create-jam screen's binding. mapBindings walks the inflated root and fills a 41-slot
 * array, using the slot numbers from sViewsWithIds for the views that have ids. The private
 * constructor hands those slots to the base class, and slot 0 becomes the root layout. setVariable
 * routes the BR ids it recognises to their setters. A single dirty flag is set on construction and
 * by invalidateAll, and executeBindings clears it.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

/**
 * activity_create_jam binds no expressions: every view is found by id and the activity drives
 * them itself. The variables are only stored, for the activity to read back.
 */
public class ActivityCreateJamBindingImpl extends ActivityCreateJamBinding {

  /**
   * No included layouts are mapped, so mapBindings receives null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, slots 1 to 40; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leftGuideline, 1);
    sViewsWithIds.put(R.id.rightGuideline, 2);
    sViewsWithIds.put(R.id.studio, 3);
    sViewsWithIds.put(R.id.imgBack, 4);
    sViewsWithIds.put(R.id.imgExit, 5);
    sViewsWithIds.put(R.id.saveChanges, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.switchLayout, 8);
    sViewsWithIds.put(R.id.item1, 9);
    sViewsWithIds.put(R.id.item2, 10);
    sViewsWithIds.put(R.id.select, 11);
    sViewsWithIds.put(R.id.seekbar, 12);
    sViewsWithIds.put(R.id.imgTimeShift, 13);
    sViewsWithIds.put(R.id.imgplay, 14);
    sViewsWithIds.put(R.id.play, 15);
    sViewsWithIds.put(R.id.record, 16);
    sViewsWithIds.put(R.id.stopRecord, 17);
    sViewsWithIds.put(R.id.stopBeat, 18);
    sViewsWithIds.put(R.id.retake, 19);
    sViewsWithIds.put(R.id.save, 20);
    sViewsWithIds.put(R.id.bottomMenu, 21);
    sViewsWithIds.put(R.id.beats, 22);
    sViewsWithIds.put(R.id.imgBeats, 23);
    sViewsWithIds.put(R.id.tvAddbeats, 24);
    sViewsWithIds.put(R.id.addGif, 25);
    sViewsWithIds.put(R.id.imgGif, 26);
    sViewsWithIds.put(R.id.tvAddgif, 27);
    sViewsWithIds.put(R.id.mixer, 28);
    sViewsWithIds.put(R.id.imgMixer, 29);
    sViewsWithIds.put(R.id.tvMixer, 30);
    sViewsWithIds.put(R.id.voicefx, 31);
    sViewsWithIds.put(R.id.imgfx, 32);
    sViewsWithIds.put(R.id.tvfx, 33);
    sViewsWithIds.put(R.id.fragment_layout, 34);
    sViewsWithIds.put(R.id.publish_layout, 35);
    sViewsWithIds.put(R.id.countdownbg, 36);
    sViewsWithIds.put(R.id.tvTimer, 37);
    sViewsWithIds.put(R.id.progresslayout, 38);
    sViewsWithIds.put(R.id.progressBar, 39);
    sViewsWithIds.put(R.id.tvLoading, 40);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCreateJamBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 41 is the array size: the root at slot 0 plus the 40 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private ActivityCreateJamBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observable fields this binding watches. The slots follow the base
    // constructor's parameter order rather than slot order, so each cast must match its parameter.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (com.rey.material.widget.LinearLayout) bindings[21]
        , (android.view.View) bindings[36]
        , (android.widget.FrameLayout) bindings[34]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.appcompat.widget.AppCompatButton) bindings[15]
        , (android.widget.ProgressBar) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
        , (android.widget.FrameLayout) bindings[35]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatButton) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.zalmerio.wejammin.ui.multilayerStudio.view.SeekBarFloat) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatButton) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (android.widget.TextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after creation.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this method sets a bit; the setters store their values without marking the binding
        // dirty.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays non-zero from construction or invalidateAll until the next executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // These ids come from BR: 63 preview, 19 enableGif, 12 checkPLaying, 13 checkRecording, 53
    // lastLayerStatus and 56 listsize, not listSize at 55.
    if (63 == variableId) {
      // A value of another type throws ClassCastException at the cast, while null passes through.
      setPreview((java.lang.Boolean) variable);
    }
    else if (19 == variableId) {
      setEnableGif((java.lang.Boolean) variable);
    }
    else if (12 == variableId) {
      setCheckPLaying((java.lang.Boolean) variable);
    }
    else if (13 == variableId) {
      setCheckRecording((java.lang.Boolean) variable);
    }
    else if (53 == variableId) {
      setLastLayerStatus((java.lang.String) variable);
    }
    else if (56 == variableId) {
      setListsize((java.lang.Integer) variable);
    }
    else {
      // Any other id returns false, telling the caller that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPreview(@Nullable Boolean Preview) {
    // The value is stored without requestRebind, so setting it schedules no rebind.
    this.mPreview = Preview;
  }

  @Override
  public void setEnableGif(@Nullable Boolean EnableGif) {
    this.mEnableGif = EnableGif;
  }

  @Override
  public void setCheckPLaying(@Nullable Boolean CheckPLaying) {
    this.mCheckPLaying = CheckPLaying;
  }

  @Override
  public void setCheckRecording(@Nullable Boolean CheckRecording) {
    this.mCheckRecording = CheckRecording;
  }

  @Override
  public void setLastLayerStatus(@Nullable String LastLayerStatus) {
    this.mLastLayerStatus = LastLayerStatus;
  }

  @Override
  public void setListsize(@Nullable Integer Listsize) {
    this.mListsize = Listsize;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and cleared under the lock, so a concurrent invalidateAll is either consumed
    // by this pass or left for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change ever arrives here, and false reports none.
    return false;
  }
}
