/*
 * Drives SassRubyExample.run on fixture folders under src/test/data, one test per command, and
 * compares the captured output as a string. Absolute fixture paths are replaced with P and L, so
 * the expectations do not depend on where the project is checked out.
 */
package example;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SassRubyExampleTest {
  private static final String P = new File("src/test/data/project").getAbsolutePath();
  private static final String L = new File("src/test/data/loadpath").getAbsolutePath();

  private static String run(String... args) {
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    // The exit code is ignored; only the printed text is checked.
    SassRubyExample.run(List.of(args), new PrintStream(output, true));
    // trim drops the final newline that println leaves.
    return output.toString().replace(P, "P").replace(L, "L").trim();
  }

  @Test
  public void importResolution() {
    assertEquals("P/_a.scss", run(P, "resolve", "plain.scss", "a.scss"));
    assertEquals("P/_b.css.scss", run(P, "resolve", "plain.scss", "b"));
    assertEquals("P/sub/_e.sass", run(P, "resolve", "main.css.scss", "sub/e"));
    // -I adds L to the load path, which is where f is found.
    assertEquals("L/_f.scss", run("-I", L, P, "resolve", "main.css.scss", "f"));
    assertEquals("P/c.css.scss", run(P, "resolve", "main.css.scss", "c"));
    assertEquals("P/d.css", run(P, "resolve", "main.css.scss", "d"));
    assertEquals("unresolved; file to create: _c.css.scss", run(P, "resolve", "plain.scss", "c"));
  }

  @Test
  public void fileNameToCreate() {
    assertEquals("unresolved; file to create: _nothere.css.scss", run(P, "resolve", "main.css.scss", "sub/nothere"));
  }

  @Test
  public void compassConfig() {
    assertEquals("P/vendor\nP/a\nP/b/c", run(P, "compass", "config.rb"));
    // A missing config is not an error, because only resolve checks its file; nothing is printed.
    assertEquals("", run(P, "compass", "missing.rb"));
    // Without the config argument, the count check prints the usage text.
    assertEquals("usage:", run(P, "compass").substring(0, 6));
  }

  @Test
  public void compassSettings() {
    // Any --ruby value gives the module an SDK, and with it the Ruby-module configurable and
    // panel.
    assertEquals("CompassConfigurableForRubyModule bound to RubyCompassExtension, panel CompassSettingsPanelForRubyModule\nP/config.rb",
                 run("--ruby", "sh", P, "settings"));
    assertEquals("CompassConfigurable bound to RubyCompassExtension, panel CompassSettingsPanel\nP/config.rb", run(P, "settings"));
  }

  @Test
  public void extensionsAvailableByGemVersion() {
    assertEquals("Ruby module: false, Ruby plugin: true\nsass-rails-old-version: 12\ncompass: []",
                 run(P, "functions").replaceAll("\\[\\w+(, \\w+){11}]", "12"));
    assertEquals("Ruby module: true", run("--ruby", "sh", P, "functions").split(",")[0]);
    // RubyGems order: 4.0.0 comes after 4.0.0.beta1, and 2.10.0 after 2.5.0
    assertEquals("sprockets: []\ncompass: []", run("src/test/data/gems", "functions").replaceAll("^.*\n", ""));
  }

  @Test
  public void completion() {
    assertEquals("asset-data-uri (Sass extension function)\nasset-path (Sass extension function)\nchosen: asset-data-uri(|)",
                 run(P, "complete", "asset-"));
    // No match prints no items and no chosen line.
    assertEquals("", run(P, "complete", "zzz"));
  }

  @Test
  public void findByName() {
    assertEquals("image_url(asset): sass-rails\nimage_url(path): Url of an image.", run(P, "find", "image-url"));
    assertEquals("asset_path(path, options = {}): Path of an asset.", run(P, "find", "asset-path"));
  }

  @Test
  public void execScript() {
    assertEquals("args: a b\nexit code: 3", run(P, "exec", "show.sh", "a", "b"));
    assertEquals("args: x\nexit code: 3", run("--ruby", "sh", P, "exec", "show.sh", "x"));
  }

  @Test
  public void gemInstalled() {
    // Checks a gem name, a Git URL and a bare host URL; only the first two count as installed.
    assertEquals("true true false", run(P, "gem", "sass-rails") + " " + run(P, "gem", "https://example.org/sass-rails.git") + " " +
                                    run(P, "gem", "https://rubygems.org/"));
  }
}
