/*
 * Finds every source file under src/main/java whose relative path starts with junk. For each it
 * reads the declared package and the first R.layout reference, then loads the class as an
 * activity. It checks that the manifest declares that activity and that the root of its content
 * view is tagged with the layout's name. A plain Application runs here, so the program's own start
 * plays no part.
 */
package com.chicken.egggift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.view.ViewGroup;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** Opens every activity under junk*, each declared in the manifest, and checks it shows its own layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JunkScreensTest {

    /**
     * Takes the package from the first line that begins with a package statement.
     */
    private static final Pattern PACKAGE = Pattern.compile("^package ([\\w.]+);", Pattern.MULTILINE);
    /**
     * Only the first match is used, so a screen's own layout must be the first R.layout reference
     * in its file.
     */
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");

    @Test
    public void everyJunkScreenShowsItsOwnLayout() throws Exception {
        // project.root must be set as a system property; without it Paths.get receives null and
        // the test stops before opening anything.
        Path sources = Paths.get(System.getProperty("project.root"), "src", "main", "java");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(sources)) {
            // The prefix test runs on the path relative to the source root, so any top-level
            // folder whose name begins with junk counts.
            files = walk.filter(p -> sources.relativize(p).toString().startsWith("junk") && p.toString().endsWith(".java"))
                    .collect(Collectors.toList());
        }
        // An exact count, so adding or removing a junk file fails here until the number is
        // changed.
        assertEquals(869, files.size());
        for (Path file : files) {
            String text = read(file);
            Matcher pkg = PACKAGE.matcher(text);
            Matcher layout = LAYOUT.matcher(text);
            assertTrue(file.toString(), pkg.find() && layout.find());
            // e.g. package junk.a in the file Foo.java gives junk.a.Foo.
            String className = pkg.group(1) + "." + file.getFileName().toString().replace(".java", "");
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(className);
            // Throws NameNotFoundException when the manifest doesn't declare the activity.
            RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0);
            // Created only, not resumed, and destroyed after the check so opened screens don't
            // pile up.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).create();
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            assertEquals(className, layout.group(1), content.getChildAt(0).getTag());
            controller.destroy();
        }
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }
}
