/*
 * Concrete player_controller binding whose only bound output is the play button's drawable.
 * setIsPLaying and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * copies and clears the flags under a lock and, when bit 0x1 or 0x2 is set, picks svg_pause when
 * the value is false or null and ic_play when it is true. No observable fields are tracked, so
 * onFieldChange never reports a change.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalmerio.wejammin.R;

public class PlayerControllerBindingImpl extends PlayerControllerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // There are no included layouts, so mapBindings receives null here.
    sIncludes = null;
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views located by id are placed in slots 2 to 4 of the five-slot array; slot 0 holds the root
    // LinearLayout and slot 1 the play image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.seeker, 3);
    sViewsWithIds.put(R.id.replay, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PlayerControllerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a five-slot array from root, which the private constructor casts into
    // fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PlayerControllerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing observable is registered, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.SeekBar) bindings[3]
        );
    // The root LinearLayout is kept privately, since the base type has no public field for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags used during mapping on the two views that carry expressions.
    this.mboundView0.setTag(null);
    this.play.setTag(null);
    setRootTag(root);
    // Runs an initial pass so the play icon is set before any value is supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full refresh; executeBindings treats it the same as a value change,
        // since both fall under mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 41 is handled, matching the id setIsPLaying reports; other ids return
      // false.
      if (41 == variableId) {
        setIsPLaying((java.lang.Boolean) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setIsPLaying(@Nullable Boolean IsPLaying) {
    this.mIsPLaying = IsPLaying;
    synchronized(this) {
        // Bit 0x1 records the change before notifying and requesting a rebind.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a change arriving mid-binding sets new bits for another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable playAndroidDrawableSvgPausePlayerViewAndroidDrawableIcPlay = null;
    java.lang.Boolean isPLaying = mIsPLaying;
    boolean isPLayingNot = false;
    boolean androidDatabindingViewDataBindingSafeUnboxIsPLaying = false;

    // Example: IsPLaying true unboxes to true, so isPLayingNot is false and play shows ic_play;
    // false or null gives isPLayingNot true and svg_pause.
    if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPLaying)
                    androidDatabindingViewDataBindingSafeUnboxIsPLaying = androidx.databinding.ViewDataBinding.safeUnbox(isPLaying);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isPLaying)
                    isPLayingNot = !androidDatabindingViewDataBindingSafeUnboxIsPLaying;
                if((dirtyFlags & 0x3L) != 0) {
                    if(isPLayingNot) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(play.getContext(), !androidx.databinding.ViewDataBinding.safeUnbox(isPLaying) ? R.drawable.svg_pause : R.drawable.ic_play)
                    playAndroidDrawableSvgPausePlayerViewAndroidDrawableIcPlay = androidx.appcompat.content.res.AppCompatResources.getDrawable(play.getContext(), isPLayingNot ? R.drawable.svg_pause : R.drawable.ic_play);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.play, playAndroidDrawableSvgPausePlayerViewAndroidDrawableIcPlay);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there is never a field change to handle.
    return false;
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
