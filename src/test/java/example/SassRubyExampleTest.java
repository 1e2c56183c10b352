package example;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

// each job through the plug-in as the example loads it, on src/test/data
public class SassRubyExampleTest {
  private static final String PROJECT = new File("src/test/data/project").getAbsolutePath();
  private static final String LOAD_PATH = new File("src/test/data/loadpath").getAbsolutePath();

  private static String run(String... args) {
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    SassRubyExample.run(List.of(args), new PrintStream(output, true));
    return output.toString().replace(PROJECT, "P").replace(LOAD_PATH, "L").trim();
  }

  private static String resolve(String file, String text) {
    return run("-I", LOAD_PATH, PROJECT, "resolve", file, text);
  }

  @Test
  public void importsResolveInFolderThenLoadPathWithPartialsAndCssFallback() {
    assertEquals("P/_a.scss", resolve("plain.scss", "a.scss"));
    assertEquals("P/_b.css.scss", resolve("plain.scss", "b"));
    assertEquals("P/sub/_e.sass", resolve("main.css.scss", "sub/e"));
    assertEquals("L/_f.scss", resolve("main.css.scss", "f"));
    assertEquals("P/c.css.scss", resolve("main.css.scss", "c"));
    assertEquals("P/d.css", resolve("main.css.scss", "d"));
    assertEquals("unresolved; file to create: _c.css.scss", resolve("plain.scss", "c"));
  }

  @Test
  public void unresolvedImportNamesThePartialToCreate() {
    assertEquals("unresolved; file to create: _nothere.css.scss", resolve("main.css.scss", "sub/nothere"));
  }

  @Test
  public void compassConfigGivesStringImportPathsThenTheLastAssignment() {
    assertEquals("P/vendor\nP/a\nP/b/c", run(PROJECT, "compass", "config.rb"));
    assertEquals("", run(PROJECT, "compass", "missing.rb"));
  }

  @Test
  public void compassSettingsPageDependsOnRubySupport() {
    assertEquals("CompassConfigurableForRubyModule bound to RubyCompassExtension, panel CompassSettingsPanelForRubyModule\nP/config.rb",
                 run("--ruby", "/bin/sh", PROJECT, "settings"));
    assertEquals("CompassConfigurable bound to RubyCompassExtension, panel CompassSettingsPanel\nP/config.rb", run(PROJECT, "settings"));
  }

  @Test
  public void onlyExtensionsWhoseGemVersionFitsAreAvailable() {
    final String[] lines = run(PROJECT, "functions").split("\n");
    assertEquals("Ruby module: false, Ruby plugin: true", lines[0]);
    assertTrue(lines[1].startsWith("sass-rails-old-version: [") && lines[1].split(",").length == 12);
    assertEquals("compass: []", lines[2]);
    assertEquals(3, lines.length);
    assertTrue(run("--ruby", "/bin/sh", PROJECT, "functions").startsWith("Ruby module: true"));
  }

  @Test
  public void completionOffersRubyMethodsOfFunctionModulesInTheTypedStyle() {
    assertEquals("asset-data-uri (Sass extension function)\nasset-path (Sass extension function)\nchosen: asset-data-uri(|)",
                 run(PROJECT, "complete", "asset-"));
    assertEquals("", run(PROJECT, "complete", "zzz"));
  }

  @Test
  public void findGivesCustomAndRubyFunctionsWithDocumentation() {
    assertEquals("image_url(asset): sass-rails\nimage_url(path): Url of an image.", run(PROJECT, "find", "image-url"));
    assertEquals("asset_path(path, options = {}): Path of an asset.", run(PROJECT, "find", "asset-path"));
  }

  @Test
  public void scriptRunsThroughTheSdkOrByItself() {
    assertEquals("args: a b\nexit code: 3", run(PROJECT, "exec", "show.sh", "a", "b"));
    assertEquals("args: x\nexit code: 3", run("--ruby", "/bin/sh", PROJECT, "exec", "show.sh", "x"));
  }

  @Test
  public void gemIsFoundByNameOrGitUrl() {
    assertEquals("true", run(PROJECT, "gem", "sass-rails"));
    assertEquals("true", run(PROJECT, "gem", "https://example.org/sass-rails.git"));
    assertEquals("false", run(PROJECT, "gem", "https://rubygems.org/"));
  }

  @Test
  public void missingArgumentPrintsUsage() {
    assertTrue(run(PROJECT, "resolve", "plain.scss").startsWith("usage:"));
  }
}
