package com.pritatec.mobile.android.wt.unit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class MainPanelTest {

    @Test
    public void licenceRefusalOpensUnlicensedActivity() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the callback is under test: a panel without its database-bound constructor.
        Field u = Unsafe.class.getDeclaredField("theUnsafe");
        u.setAccessible(true);
        MainPanel p = (MainPanel) ((Unsafe) u.get(null)).allocateInstance(MainPanel.class);
        p.C = a;
        Constructor<?> k = Class.forName(MainPanel.class.getName() + "$MyLicenseCheckerCallback")
                .getDeclaredConstructor(MainPanel.class);
        k.setAccessible(true);

        new LicenseChecker(a, new ServerManagedPolicy(a, new AESObfuscator(new byte[20], "p", "d")), "k")
                .checkAccess((LicenseCheckerCallback) k.newInstance(p));

        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UnlicensedActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9, started.requestCode);
    }
}
