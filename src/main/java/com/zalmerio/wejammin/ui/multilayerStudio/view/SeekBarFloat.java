package com.zalmerio.wejammin.ui.multilayerStudio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar over a float range 0..maxF (the studio uses milliseconds). Written in Java so that
 * callers can use both maxF/progressF and getMaxF()/setProgressF(). The float value is kept
 * exactly; the bar itself moves in STEPS steps.
 */
public class SeekBarFloat extends AppCompatSeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(SeekBarFloat seekBar, float progress, boolean fromUser);

        void onStartTrackingTouch(SeekBarFloat seekBar);

        void onStopTrackingTouch(SeekBarFloat seekBar);
    }

    private static final int STEPS = 10000;
    private float maxF = 100f;
    private float progressF = 0f;
    private OnSeekBarChangeListener listener;

    public SeekBarFloat(Context context) {
        this(context, null);
    }

    public SeekBarFloat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(STEPS);
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // A drag sets the float value from the bar; setProgressF has set it already.
                if (fromUser) progressF = progress * maxF / STEPS;
                if (listener != null) listener.onProgressChanged(SeekBarFloat.this, progressF, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(SeekBarFloat.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(SeekBarFloat.this);
            }
        });
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public float getMaxF() {
        return maxF;
    }

    /**
     * Takes a layer's length in ms. Keeps the value, clamped into the new range; e.g. 3000 stays
     * 3000 when the max grows.
     */
    public void setMaxF(long max) {
        maxF = max;
        setProgressF(progressF);
    }

    public float getProgressF() {
        return progressF;
    }

    /** Values outside 0..maxF are clamped. A change reaches the listener with fromUser false. */
    public void setProgressF(float progress) {
        float old = progressF;
        progressF = Math.max(0f, Math.min(progress, maxF));
        int step = maxF > 0 ? Math.round(progressF * STEPS / maxF) : 0;
        if (step != getProgress()) {
            setProgress(step);
        } else if (old != progressF && listener != null) {
            // Within one step the bar does not move, so the bar's own callback would not come.
            listener.onProgressChanged(this, progressF, false);
        }
    }
}
