/*
 * Supplies a CompositeDisposable from ApplicationModule on demand. create() wraps the module,
 * get() forwards to the static providesCompositeDisposable, and that method throws a
 * NullPointerException if the module returns null.
 */
package com.zalmerio.wejammin.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ApplicationModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCompositeDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return providesCompositeDisposable(module);
  }

  public static ApplicationModule_ProvidesCompositeDisposableFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesCompositeDisposableFactory(module);
  }

  public static CompositeDisposable providesCompositeDisposable(ApplicationModule instance) {
    // Nothing is stored in this factory, so the module's method alone decides whether callers
    // share one container or get a fresh one each time.
    return Preconditions.checkNotNullFromProvides(instance.providesCompositeDisposable());
  }
}
