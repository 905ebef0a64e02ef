package com.zalmerio.wejammin.di.component;

import androidx.fragment.app.Fragment;

import com.zalmerio.wejammin.di.module.FragmentModule;

import dagger.internal.Preconditions;

/**
 * Creates the FragmentComponent.
 * */
public final class DaggerFragmentComponent {
  private DaggerFragmentComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for the FragmentComponent.
   * */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Only checks that the module is not null; the module is not used.
     * @param fragmentModule
     * @return this builder
     * */
    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      // The module is checked but not stored, so passing it does not change the built component.
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Sets the ApplicationComponent; it must not be null.
     * @param applicationComponent
     * @return this builder
     * */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * This will create the instance of FragmentComponent
     * @return the new FragmentComponent
     * */
    public FragmentComponent build() {
      // build throws IllegalStateException when applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FragmentComponentImpl(applicationComponent);
    }
  }

  /**
   * FragmentComponent with nothing to inject.
   * */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(ApplicationComponent applicationComponentParam) {
    }

    /**
     * Leaves the fragment unchanged, because no members are injected.
     */
    @Override
    public void injectVideoFragment(Fragment fragment) {
    }
  }
}
