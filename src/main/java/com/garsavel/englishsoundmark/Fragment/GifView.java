/*
 * Draws a GIF frame by frame. setMovieResource loads it and restarts it, and onDraw picks the
 * frame from elapsed uptime and invalidates itself to keep animating. setPaused freezes the
 * animation, or resumes it, at the frame last shown.
 */
package com.garsavel.englishsoundmark.Fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF resource with android.graphics.Movie. With no movie loaded it draws nothing.
 */
public class GifView extends View {
    private Movie mMovie;
    private long mMovieStart;
    private int mCurrentTime;
    private boolean mPaused;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the GIF and starts it again from its first frame.
     */
    public void setMovieResource(int resId) {
        mMovie = Movie.decodeStream(getResources().openRawResource(resId));
        mCurrentTime = 0;
        mMovieStart = SystemClock.uptimeMillis();
        invalidate();
    }

    /**
     * Pausing keeps the current frame; resuming goes on from it.
     */
    public void setPaused(boolean paused) {
        mPaused = paused;
        if (!paused) {
            // Back-dates the start by the frame time shown, e.g. paused at 300 ms and resumed at
            // uptime 10000 gives a start of 9700, so the next frame is 300 again.
            mMovieStart = SystemClock.uptimeMillis() - mCurrentTime;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null) {
            return;
        }
        if (!mPaused) {
            // A zero duration would make the modulo throw, so 1000 ms is used then; with 1000 ms,
            // 2500 ms after the start shows the 500 ms frame.
            int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
            mCurrentTime = (int) ((SystemClock.uptimeMillis() - mMovieStart) % duration);
            // Asks for the next frame; while paused this is skipped, so the view holds still until
            // something else invalidates it.
            invalidate();
        }
        mMovie.setTime(mCurrentTime);
        mMovie.draw(canvas, 0, 0);
    }
}
