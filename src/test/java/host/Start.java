package host;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ProviderServer;

/**
 * The README's start: runs the app in its host, Robolectric, against the API stand-in, and prints
 * each screen it reaches. A person's steps come from the file named by -Dsteps, one a line:
 * tap ID [n] | type ID TEXT | back | shot FILE.png, and what reaches the phone from outside: launch |
 * network wifi|mobile|none | push TITLE | BODY | alarm | notification [n] (lines starting with # are
 * skipped). -Dandroid.id sets the phone's id, -Dqualifiers Robolectric's qualifiers (sw600dp, television).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        ProviderServer server = ProviderServer.start();
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("pics.base.url", server.baseUrl() + "img/");
        Host.phone(System.getProperty("android.id", "5f3a9c2e7b1d4a60"));
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        Host host = new Host();
        host.quiet = () -> server.quietFor(400);
        host.launchApp();
        System.out.println(host.describe(true));
        String steps = System.getProperty("steps");
        if (steps == null) {
            return;
        }
        for (String line : Files.readAllLines(Paths.get(steps))) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            host.step(line);
            System.out.println(host.describe(true));
        }
    }
}
