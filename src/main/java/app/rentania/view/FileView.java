/*
 * View contract for a File array listing, plus error and cleared callbacks.
 */
package app.rentania.view;

import java.io.File;

import app.base.window.lifecycle.mvp.TipView;

public interface FileView extends TipView {
    void showFiles(File[] files);

    void onFileError();

    void onFilesCleared();
}
