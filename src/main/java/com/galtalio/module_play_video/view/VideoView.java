package com.galtalio.module_play_video.view;

import com.tank.libcore.mvvm.view.BaseMVVMView;

/**
 * The video screen as its view model sees it.
 */
public interface VideoView extends BaseMVVMView {
}
