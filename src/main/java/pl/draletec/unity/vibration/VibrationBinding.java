/*
 * Wraps the Android vibrator behind one shared instance obtained through instance(activity), which
 * caches the vibrator service, whether the device has one, and the activity. cancel and both
 * vibrate overloads post their work to that activity's UI thread and do nothing when no vibrator
 * was found.
 */
package pl.draletec.unity.vibration;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibrationBinding
{
    private static Vibrator _vibrator;

    private static VibrationBinding _instance = null;
    private static boolean hasVibrator = false;
    
    private Activity _activity;

    Context context;

    public VibrationBinding()
    {
        _instance = this;
    }

    public static VibrationBinding instance(Activity activity)
    {
        if (_instance == null)
        {
            _instance = new VibrationBinding();
        }

        // Looked up again on every call, so the latest activity passed replaces the earlier one.
        _vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Reset first so a null service leaves every call below a no-op.
        hasVibrator = false;
        if(_vibrator != null)
        {
            hasVibrator = _vibrator.hasVibrator();
        }

        _instance._activity = activity;
        return _instance;
    }

    public void cancel()
    {
        _activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                if(hasVibrator)
                {
                    _vibrator.cancel();
                }
            }
        });
    }

    public void vibrate(final float fTime)
    {
        _activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                if(hasVibrator)
                {
                    // Converts seconds to milliseconds: 0.25f gives 250 ms; the cast drops any
                    // fraction.
                    _vibrator.vibrate((long)(fTime * 1000.0f));
                }
            }
        });
    }

    public void vibrate(final long[] pattern, final int repeat)
    {
        _activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                if(hasVibrator)
                {
                    // A repeat of -1 plays the pattern once; otherwise it is the pattern index to
                    // loop from.
                    _vibrator.vibrate(pattern, repeat);
                }
            }
        });
    }
}
