package pl.draletec.unity.vibration;

// Stands in for Unity: hands its activity to the plug-in and vibrates.
import android.app.Activity;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
    @Test
    public void run()
    {
        Activity activity = Robolectric.setupActivity(Activity.class);
        VibrationBinding.instance(activity).vibrate(Float.parseFloat(System.getProperty("seconds", "0.5")));
        System.out.println(Shadows.shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds() + " ms");
    }
}
