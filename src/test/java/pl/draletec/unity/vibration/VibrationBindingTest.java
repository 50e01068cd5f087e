/*
 * Drives the binding against Robolectric's shadow vibrator and checks that seconds become
 * milliseconds, patterns and repeat pass through, cancel stops, and absent vibrators are skipped.
 * JUnit makes a fresh instance per test, so every field is rebuilt.
 */
package pl.draletec.unity.vibration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class VibrationBindingTest
{
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final ShadowVibrator vibrator = shadowOf(activity.getSystemService(Vibrator.class));
    private final VibrationBinding binding = VibrationBinding.instance(activity);

    @Test
    public void vibratesForSecondsInMilliseconds()
    {
        // 0.25 seconds times 1000 gives 250 ms.
        binding.vibrate(0.25f);
        assertEquals(250, vibrator.getMilliseconds());
    }

    @Test
    public void playsPatternWithRepeat()
    {
        long[] pattern = {0, 100, 50, 200};
        binding.vibrate(pattern, 2);
        assertArrayEquals(pattern, vibrator.getPattern());
        assertEquals(2, vibrator.getRepeat());
    }

    @Test
    public void cancelStops()
    {
        binding.vibrate(1f);
        binding.cancel();
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void doesNothingWithoutVibrator()
    {
        Activity other = Robolectric.setupActivity(Activity.class);
        ((ShadowContextImpl) Shadow.extract(other.getBaseContext())).removeSystemService(Context.VIBRATOR_SERVICE);
        // This context has no vibrator service, so the call only has to return without throwing.
        VibrationBinding.instance(other).vibrate(1f);
        // Here the service exists but reports no hardware, so the binding must not start
        // vibrating.
        vibrator.setHasVibrator(false);
        VibrationBinding.instance(activity).vibrate(1f);
        assertFalse(vibrator.isVibrating());
    }
}
