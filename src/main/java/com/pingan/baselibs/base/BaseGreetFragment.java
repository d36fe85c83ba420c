package com.pingan.baselibs.base;

public abstract class BaseGreetFragment extends BaseDialogFragment {

    public DialogResultListener listener;

    @Override
    public BaseDialogFragment setResultListener(DialogResultListener listener) {
        // Keeps its own reference to the listener and also hands it to the base class.
        this.listener = listener;
        return super.setResultListener(listener);
    }
}
