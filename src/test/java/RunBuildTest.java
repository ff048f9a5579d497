/*
 * Checks what the build script sets up by evaluating it against an empty temporary project folder
 * through RunBuild.evaluate, then reading group, version, Java level, repositories, dependencies,
 * test options and resource folders back from the project. The last two tests write front-end and
 * resource files first and run processResources through RunBuild.runTasks, which runs that task's
 * dependencies before it. Each test evaluates its own project, so no state is shared between them.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.SourceSetContainer;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RunBuildTest {

    /**
     * JUnit gives each test a new empty folder, so files written by one test never reach another.
     */
    @TempDir
    File dir;

    @Test
    void setsCoordinatesAndJavaLevel() {
        Project project = RunBuild.evaluate(dir);
        assertEquals("com.example", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
        assertEquals(JavaVersion.VERSION_1_8, project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    }

    @Test
    void resolvesFromMavenCentral() {
        Project project = RunBuild.evaluate(dir);
        // Passes only if Maven Central is the single repository; any repository that is not a
        // Maven repository fails the cast.
        assertEquals(Collections.singletonList(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL),
                project.getRepositories().stream().map(r -> ((MavenArtifactRepository) r).getUrl().toString()).collect(Collectors.toList()));
    }

    @Test
    void declaresJUnitJupiterForTests() {
        Project project = RunBuild.evaluate(dir);
        // Each dependency is rendered as group:name:version, so this asserts exactly one
        // testImplementation dependency with that exact version.
        assertEquals(Collections.singletonList("org.junit.jupiter:junit-jupiter:5.8.2"),
                project.getConfigurations().getByName("testImplementation").getDependencies().stream()
                        .map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion()).collect(Collectors.toList()));
    }

    @Test
    void testTaskRunsOnJUnitPlatform() {
        Project project = RunBuild.evaluate(dir);
        // The options object becomes JUnitPlatformOptions only once the test task is set to use
        // the JUnit Platform.
        assertTrue(((org.gradle.api.tasks.testing.Test) project.getTasks().getByName("test")).getOptions() instanceof JUnitPlatformOptions);
    }

    @Test
    void mainResourcesAreReactBuildAndResourcesFolder() {
        Project project = RunBuild.evaluate(dir);
        // Order counts: the React build folder must come before src/main/resources.
        assertEquals(Arrays.asList(new File(dir, "src/main/front/build"), new File(dir, "src/main/resources")),
                Arrays.asList(project.getExtensions().getByType(SourceSetContainer.class).getByName("main").getResources().getSrcDirs().toArray()));
    }

    @Test
    void processResourcesBuildsReactFirstAndPacksBothFolders() throws IOException {
        Path front = Files.createDirectories(dir.toPath().resolve("src/main/front"));
        // The package.json build script uses node to write build/index.html, so node has to be on
        // the path for this test to pass.
        Files.write(front.resolve("package.json"), ("{\"scripts\": {\"build\": \"node -e \\\"require('fs').mkdirSync('build');"
                + "require('fs').writeFileSync('build/index.html', '<div id=root></div>')\\\"\"}}").getBytes());
        Path resources = Files.createDirectories(dir.toPath().resolve("src/main/resources"));
        Files.write(resources.resolve("app.properties"), "name=app\n".getBytes());

        RunBuild.runTasks(RunBuild.evaluate(dir), "processResources");

        // index.html can only be here if the front-end build ran before processResources copied
        // the folders.
        assertTrue(new File(dir, "build/resources/main/index.html").isFile());
        assertTrue(new File(dir, "build/resources/main/app.properties").isFile());
    }

    @Test
    void processResourcesFailsWhenTheFrontEndHasNoPackageJson() throws IOException {
        // The front-end folder exists but has no package.json, so the front-end step has nothing
        // to build.
        Files.createDirectories(dir.toPath().resolve("src/main/front"));
        Project project = RunBuild.evaluate(dir);
        assertThrows(RuntimeException.class, () -> RunBuild.runTasks(project, "processResources"));
        // The failure must stop the build before anything is copied into build/resources/main.
        assertTrue(!new File(dir, "build/resources/main").exists());
    }
}
