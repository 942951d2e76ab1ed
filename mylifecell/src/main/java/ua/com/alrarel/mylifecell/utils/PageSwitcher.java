/*
 * Fires onPageSwitch every 8 seconds with a position that cycles 0, 1, 2. The callback runs on the
 * java.util.Timer background thread, not the UI thread.
 */
package ua.com.alrarel.mylifecell.utils;

import java.util.Timer;
import java.util.TimerTask;

public class PageSwitcher {
    private static final int DELAY = 8000; //milliseconds

    private Timer timer;
    private int position;

    private OnPageSwitcherListener listener;

    public interface OnPageSwitcherListener{
        void onPageSwitch(int position);
    }

    /**
     * Creates a new Timer on each start because a cancelled Timer accepts no new tasks. The first
     * tick comes one full DELAY after the call.
     */
    public void startPageSwitcher() {
        timer = new Timer();
        timer.scheduleAtFixedRate(new SwitchTask(), DELAY, DELAY);
    }

    public void stopPageSwitcher() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    public void setOnPageSwitcherListener(OnPageSwitcherListener l){
        listener = l;
    }

    public void removePageSwitcherListener(){
        listener = null;
    }

    private class SwitchTask extends TimerTask {

        @Override
        public void run() {
            int current;
            synchronized (PageSwitcher.this) {
                // Only 2 wraps to 0, so the cycle stays within 0–2 only when the position starts
                // in that range.
                if (position == 2){
                    position = 0;
                }else{
                    ++position;
                }
                current = position;
            }

            if (listener != null){
                listener.onPageSwitch(current);
            }
        }
    }

    /**
     * Uses the same monitor as the block in SwitchTask. Restarting means the next switch comes 8 s
     * after this call and moves on from the given position.
     */
    public synchronized void setPosition(int position) {
        stopPageSwitcher();
        startPageSwitcher();
        this.position = position;
    }
}
