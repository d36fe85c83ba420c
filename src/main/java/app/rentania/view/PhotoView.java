/*
 * Photo contract that receives an MPhotoList on load, plus string error or response callbacks for
 * photo management and heard actions.
 */
package app.rentania.view;

import com.dalretec.modellib.data.model.MPhotoList;

import app.base.window.lifecycle.mvp.TipView;

public interface PhotoView extends TipView {
    void showPhotoList(MPhotoList mPhotoList);

    void managePhotoError(String error);

    void heardError(String error);

    void heardSuccess(String resp);
}
