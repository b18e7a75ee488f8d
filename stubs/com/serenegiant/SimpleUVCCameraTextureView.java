// Stand-in for the UVC camera library's texture view (com.serenegiant, not served) and for the USB
// camera it shows: while the view is attached and has a listener, a stand-in device delivers a
// 640x480 frame every 100 ms; getBitmap() gives the current frame.
package com.serenegiant;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.TextureView;

public class SimpleUVCCameraTextureView extends TextureView {

    private static final int FRAME_WIDTH = 640;

    private static final int FRAME_HEIGHT = 480;

    private static final long FRAME_INTERVAL_MS = 100;

    private int frameNumber;

    private boolean streaming;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (streaming) {
                frameNumber++;
                getSurfaceTextureListener().onSurfaceTextureUpdated(getSurfaceTexture());
                postDelayed(this, FRAME_INTERVAL_MS);
            }
        }
    };

    public SimpleUVCCameraTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSurfaceTextureListener(SurfaceTextureListener listener) {
        super.setSurfaceTextureListener(listener);
        if (isAttachedToWindow()) {
            open();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        open();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (streaming) {
            streaming = false;
            removeCallbacks(nextFrame);
            getSurfaceTextureListener().onSurfaceTextureDestroyed(getSurfaceTexture());
        }
        super.onDetachedFromWindow();
    }

    /** The device's current frame: a bar that moves one step each frame over a gray field. */
    @Override
    public Bitmap getBitmap() {
        Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.GRAY);
        Paint bar = new Paint();
        bar.setColor(Color.rgb(255, 160, 0));
        int left = (frameNumber * 16) % FRAME_WIDTH;
        canvas.drawRect(left, 0, left + 32, FRAME_HEIGHT, bar);
        return frame;
    }

    private void open() {
        if (!streaming && getSurfaceTextureListener() != null) {
            streaming = true;
            getSurfaceTextureListener().onSurfaceTextureAvailable(getSurfaceTexture(), FRAME_WIDTH, FRAME_HEIGHT);
            postDelayed(nextFrame, FRAME_INTERVAL_MS);
        }
    }
}
