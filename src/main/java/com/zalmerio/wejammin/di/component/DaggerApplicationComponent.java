/*
 * Builds the application-wide dependency graph from an ApplicationModule that the builder requires
 * before build. The network helper and the api interface each go through a SwitchingProvider
 * wrapped in DoubleCheck, so the module's factory method for each runs at most once per component
 * and the result is then reused. getCompositeDisposable instead calls the module's method again on
 * every call. inject(App) does nothing.
 */
package com.zalmerio.wejammin.di.component;

import com.zalmerio.wejammin.App;
import com.zalmerio.wejammin.di.module.ApplicationModule;
import com.zalmerio.wejammin.di.module.ApplicationModule_ProvidesApiInterfaceFactory;
import com.zalmerio.wejammin.di.module.ApplicationModule_ProvidesCompositeDisposableFactory;
import com.zalmerio.wejammin.di.module.ApplicationModule_ProvidesNetworkHelperFactory;
import com.zalmerio.wejammin.network.remote.helper.ApiInterface;
import com.zalmerio.wejammin.utiils.common.NetworkHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Creates the ApplicationComponent.
 * */
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for the ApplicationComponent.
   * */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Sets the ApplicationModule; it must not be null.
     * @param applicationModule
     * @return this builder
     * */
    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here instead of
      // failing at build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * This will create the instance of ApplicationComponent
     * @return the new ApplicationComponent
     * */
    public ApplicationComponent build() {
      // This throws IllegalStateException if applicationModule was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new ApplicationComponentImpl(applicationModule);
    }
  }

  /**
   * ApplicationComponent backed by the ApplicationModule; the network helper
   * and the api interface are created once and then reused.
   * */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationModule applicationModule;

    /**
     * This self-reference is handed to each SwitchingProvider, so the provider can reach the
     * module field.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<NetworkHelper> providesNetworkHelperProvider;

    private Provider<ApiInterface> providesApiInterfaceProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam);

    }

    private void initialize(final ApplicationModule applicationModuleParam) {
      // DoubleCheck calls the wrapped provider only on the first get, under a lock, and returns
      // that same instance on every later call.
      this.providesNetworkHelperProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHelper>(applicationComponentImpl, 0));

      // Id 1 selects the ApiInterface branch in SwitchingProvider.get; these ids must stay in step
      // with the cases there.
      this.providesApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ApiInterface>(applicationComponentImpl, 1));
    }


    @Override
    public CompositeDisposable getCompositeDisposable() {
      // This is not cached, so each call reaches the module's provides method again.
      return ApplicationModule_ProvidesCompositeDisposableFactory.providesCompositeDisposable(applicationModule);
    }

    @Override
    public NetworkHelper getNetworkHelper() {
      // The first call creates the helper through the module, and later calls return the cached
      // one.
      return providesNetworkHelperProvider.get();
    }

    @Override
    public ApiInterface getApiInterface() {
      return providesApiInterfaceProvider.get();
    }

    @Override
    public void inject(App app) {
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ApplicationComponentImpl applicationComponentImpl;

      private final int id;

      SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 and 1 are created in initialize, so the default branch is reached only if a
        // new provider id gets no matching case.
        switch (id) {
          case 0: // com.zalmerio.wejammin.utiils.common.NetworkHelper 
          return (T) ApplicationModule_ProvidesNetworkHelperFactory.providesNetworkHelper(applicationComponentImpl.applicationModule);

          case 1: // com.zalmerio.wejammin.network.remote.helper.ApiInterface 
          return (T) ApplicationModule_ProvidesApiInterfaceFactory.providesApiInterface(applicationComponentImpl.applicationModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
