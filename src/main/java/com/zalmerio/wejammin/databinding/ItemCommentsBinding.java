/*
 * Exposes the comment row's views as final fields, along with two bindable inputs: a Boolean liked
 * state and a Comments value, which the subclass turns into view updates. Both setters are
 * abstract, so the concrete class can mark its own dirty bits and notify observers. The getters
 * just return the stored fields, which are null until set. Inflation and bind follow the same
 * paths to item_comments as the other row bindings, with the short overloads using
 * DataBindingUtil's default component.
 */
package com.zalmerio.wejammin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;
import com.zalmerio.wejammin.mvvm.res.Comments;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a comment row: the commenter, the text, time, reply and likes.
 */
public abstract class ItemCommentsBinding extends ViewDataBinding {
  /**
   * The concrete binding drives this view's selected state from isLiked.
   */
  @NonNull
  public final ImageView imgHeart;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLikes;

  /**
   * The only text view the concrete binding writes, using the Comments value's user jam id. The
   * other text views are left for the caller to fill.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * Boxed, so it can be null. The concrete binding unboxes null to false.
   */
  @Bindable
  protected Boolean mIsLiked;

  /**
   * The Comments value for this row. The concrete binding reads only its user jam id from it.
   */
  @Bindable
  protected Comments mList;

  protected ItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeart,
      CircleImageView profileImage,
      TextView tvComment,
      TextView tvLikes,
      TextView tvName,
      TextView tvReply,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeart = imgHeart;
    this.profileImage = profileImage;
    this.tvComment = tvComment;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  public abstract void setIsLiked(@Nullable Boolean isLiked);

  @Nullable
  public Boolean getIsLiked() {
    return mIsLiked;
  }

  public abstract void setList(@Nullable Comments list);

  @Nullable
  public Comments getList() {
    return mList;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemCommentsBinding>inflateInternal(inflater, R.layout.item_comments, null, false, component);
  }

  public static ItemCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_comments.
    return (ItemCommentsBinding)bind(component, view, R.layout.item_comments);
  }
}
