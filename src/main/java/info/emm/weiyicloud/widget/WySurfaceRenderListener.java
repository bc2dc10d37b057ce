/*
 * Renderer callbacks that toggle a WySurface's loading view. Each change is posted to the surface,
 * so it runs on the main thread whichever thread the renderer calls from.
 */
package info.emm.weiyicloud.widget;

/**
 * Hides the loading view while video is drawn and shows it again when drawing stops.
 */
class WySurfaceRenderListener implements WyRenderer.RenderListener {
    final WySurface surface;

    WySurfaceRenderListener(WySurface surface) {
        this.surface = surface;
    }

    @Override
    public void startRender() {
        // When the surface has no loading view, neither callback does anything.
        if (surface.loadingView != null) {
            surface.post(() -> surface.loadingView.setVisibility(WySurface.GONE));
        }
    }

    @Override
    public void stopRender() {
        if (surface.loadingView != null) {
            surface.post(() -> surface.loadingView.setVisibility(WySurface.VISIBLE));
        }
    }
}
