package com.quavilor.refreshingrewards;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.quavilor.refreshingrewards.ui.splash.SplashActivity;
import com.quavilor.refreshingrewards.util.DeepLinkRouter;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import standin.StandInServer;

/**
 * The start command (see README): starts the stand-in server, opens the app from its launcher
 * (with -Dlink=URL, as a phone opens a link), prints the visible text of the screen it reaches and
 * writes target/screenshots/start.png. Not a test: Surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = Host.startServer();
        try {
            String link = System.getProperty("link", "");
            Activity first = link.isEmpty()
                    ? Host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
                    : Host.launch(DeepLinkRouter.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            Activity screen = Host.follow(first);
            File png = Host.screenshot(screen.getWindow().getDecorView(), "start.png");
            System.out.println("=== " + screen.getClass().getSimpleName() + " ===");
            System.out.println(Host.visibleText(screen.getWindow().getDecorView()));
            System.out.println("=== screenshot: " + png.getAbsolutePath() + " ===");
        } finally {
            server.stop();
        }
    }
}
