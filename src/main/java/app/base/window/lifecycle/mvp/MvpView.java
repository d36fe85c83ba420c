package app.base.window.lifecycle.mvp;

public interface MvpView {
}
