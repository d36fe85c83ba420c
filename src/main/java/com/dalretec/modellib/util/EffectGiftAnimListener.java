package com.dalretec.modellib.util;

import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.util.List;

/**
 * 礼物特效动画回调
 */
public interface EffectGiftAnimListener {

    //特效出错
    void onEffectError();

    //序列帧文件就绪回调
    void onFrameFileSuccess(List<File> fileList, int repeatCount);

    //svga 动画就绪回调
    void onSVGAnimSuccess(SVGAVideoEntity entity);
}
