package app.ui.listeners;

import android.view.View;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Sets a row's filter on the adjust screen's GPUImage view, which Save then renders.
 */
public final class AdjustFilterClickListener implements View.OnClickListener {

    public final GPUImageView gpuImageView;
    public final GPUImageFilter filter;

    public AdjustFilterClickListener(GPUImageView gpuImageView, GPUImageFilter filter) {
        this.gpuImageView = gpuImageView;
        this.filter = filter;
    }

    @Override
    public void onClick(View view) {
        this.gpuImageView.setFilter(this.filter);
    }
}
