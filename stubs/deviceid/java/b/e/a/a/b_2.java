// Stands for the device-identifier library that SdkInitializer.initImei registers with (the tree names it only by
// its obfuscated name b.e.a.a.b_2, and no registry here serves it): registering the application does nothing here,
// and the app then takes its device id from its own fallbacks (ChannelLoader, DeviceUtils).
package b.e.a.a;

import android.app.Application;

public class b_2 {
    public static void a(Application application) {
    }
}
