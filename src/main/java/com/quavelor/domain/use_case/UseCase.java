/*
 * Base for the use cases: subclasses add their subscriptions to one shared composite, and
 * dispose() cancels them together.
 */
package com.quavelor.domain.use_case;

import io.reactivex.disposables.CompositeDisposable;

public abstract class UseCase<T, P> {

  final CompositeDisposable disposable = new CompositeDisposable();

  UseCase() {
  }

  public abstract void execute(Callback<T> callback, P params);

  /**
   * Once the composite is disposed, it disposes anything added later immediately.
   */
  public void dispose(){
    if (!disposable.isDisposed())
      disposable.dispose();
  }

  public interface Callback<T> {
    void onComplete(T result);

    void onError(Throwable throwable);
  }
}
