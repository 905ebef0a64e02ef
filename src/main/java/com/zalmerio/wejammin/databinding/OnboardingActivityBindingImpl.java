/*
 * Concrete onboarding_activity binding that records what changed in a bit mask and applies it in
 * executeBindings. Setters and invalidateAll set bits and request a rebind; executeBindings copies
 * and clears the mask under a lock, then restyles the back icon and skip text colour from the page
 * value and, on a full refresh, sets the included next button's text and enabled state. The
 * included next binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed alongside this one.
 */
package com.zalmerio.wejammin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalmerio.wejammin.R;

public class OnboardingActivityBindingImpl extends OnboardingActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Ten binding slots; slot 0, the root, contains one include, the item_button layout, whose
    // binding lands in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
      new String[] {"item_button"},
      new int[] {3},
      new int[] {R.layout.item_button});
  }
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views located by id are stored in slots 4 to 9; the remaining slots come from the layout's
    // binding tags, which the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainBar, 4);
    sViewsWithIds.put(R.id.onboardingPager, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.leftGuide, 7);
    sViewsWithIds.put(R.id.rightGuide, 8);
    sViewsWithIds.put(R.id.login_layout, 9);
  }

  public OnboardingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the 10-slot array that the private constructor casts
    // into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private OnboardingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 is the single observed local field, the included next binding, which
    // onFieldChange handles as id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.zalmerio.wejammin.utiils.pagerindicator.ViewPagerIndicator) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.zalmerio.wejammin.databinding.ItemButtonBinding) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tags used to find these views during mapping.
    this.back.setTag(null);
    // Registers next as a contained binding of this one.
    setContainedBinding(this.next);
    this.rootView.setTag(null);
    this.skip.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the views reflect the initial null page, treated as 0, and the
    // next button gets its text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means full refresh: executeBindings then runs both the page-dependent block and
        // the one-time button setup.
        mDirtyFlags = 4L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    next.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in next also counts, so callers waiting on this binding account for the
    // included button as well.
    if (next.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts only variable id 62, the same id setPage reports through notifyPropertyChanged;
      // any other id returns false and changes nothing.
      if (62 == variableId) {
        setPage((java.lang.Integer) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable Integer Page) {
    this.mPage = Page;
    synchronized(this) {
        // Bit 0x2 marks the page as changed; it is set before notifying and requesting a rebind so
        // the next executeBindings pass sees it.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on to the included next binding.
    next.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the next binding counted in the constructor's field count of 1; any other
    // id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNext((com.zalmerio.wejammin.databinding.ItemButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNext(com.zalmerio.wejammin.databinding.ItemButtonBinding Next, int fieldId) {
    // Only field id 0 from next sets bit 0x1 and returns true; other field ids leave the flags
    // untouched.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock so changes arriving while binding runs set fresh
    // bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer page = mPage;
    boolean pageEqualsTwo = false;
    int colorFromResourcePageEqualsTwoTextPrimaryWhiteTitle = 0;
    android.graphics.drawable.Drawable backAndroidDrawableIcBackPageEqualsTwoBackIcBackWhite = null;

    // Mask 0x6 covers a page change (0x2) and a full refresh (0x4). Example: page 2 makes
    // pageEqualsTwo true, so skip gets textPrimary and back gets ic_back; null unboxes to 0, which
    // like any other value picks white_title and ic_back_white.
    if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(page)
                    pageEqualsTwo = androidx.databinding.ViewDataBinding.safeUnbox(page) == 2;
                if((dirtyFlags & 0x6L) != 0) {
                    if(pageEqualsTwo) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.getColorFromResource(skip, pageEqualsTwo ? R.color.textPrimary : R.color.white_title)
                    colorFromResourcePageEqualsTwoTextPrimaryWhiteTitle = androidx.databinding.ViewDataBinding.getColorFromResource(skip, pageEqualsTwo ? R.color.textPrimary : R.color.white_title);
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(back.getContext(), pageEqualsTwo ? R.drawable.ic_back : R.drawable.ic_back_white)
                    backAndroidDrawableIcBackPageEqualsTwoBackIcBackWhite = androidx.appcompat.content.res.AppCompatResources.getDrawable(back.getContext(), pageEqualsTwo ? R.drawable.ic_back : R.drawable.ic_back_white);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.back, backAndroidDrawableIcBackPageEqualsTwoBackIcBackWhite);
        this.skip.setTextColor(colorFromResourcePageEqualsTwoTextPrimaryWhiteTitle);
    }
    // Button text and enabled state never vary, so they are written only on a full refresh (0x4),
    // not on page changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.next.setButtonText(getRoot().getResources().getString(R.string.next));
        this.next.setIsEnabled(true);
    }
    // Runs the included binding's own pending work after this layout's views are updated.
    executeBindingsOn(next);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
