package app.base.window.lifecycle.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class RxPresenter<V extends MvpView> {

    public V mView;
    public CompositeDisposable compositeDisposable;

    public RxPresenter() {
    }

    public RxPresenter(V view) {
        this.mView = view;
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void detachView() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        mView = null;
    }
}
