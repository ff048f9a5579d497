// Stands in for Gradle's launcher, which no registry serves: Gradle's own ProjectBuilder (from the served Gradle API
// jar) makes the project, this class loads the build script into it, as Gradle does, and runs the named tasks.
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.internal.TaskOutputsInternal;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.internal.logging.LoggingOutputInternal;
import org.gradle.internal.service.ServiceRegistry;
import org.gradle.testfixtures.ProjectBuilder;

public class RunBuild {

    /**
     * Builds a project rooted at projectDir and named after that folder, with the user's .gradle
     * folder as Gradle user home, then applies the help-tasks plugin and routes System.out and
     * System.err through Gradle's logging before the build script runs. The script is given the
     * project and its services through init, and only then run, so its settings land on the
     * returned project.
     */
    public static Project evaluate(File projectDir) {
        Project project = ProjectBuilder.builder().withProjectDir(projectDir).withName(projectDir.getName())
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle")).build();
        project.getPluginManager().apply("help-tasks");
        ServiceRegistry services = ((ProjectInternal) project).getServices();
        services.get(LoggingOutputInternal.class).attachSystemOutAndErr();
        build_4yf3mged5drpdx3597epfdc2d script = new build_4yf3mged5drpdx3597epfdc2d();
        script.init(project, services);
        script.run();
        return project;
    }

    /** Runs each named task after the tasks it depends on, each task once. */
    public static void runTasks(Project project, String... taskNames) {
        // Shared by every name given, so a task that several named tasks depend on runs only once.
        Set<Task> done = new LinkedHashSet<>();
        for (String name : taskNames) {
            runTask(project.getTasks().getByName(name), done);
        }
    }

    private static void runTask(Task task, Set<Task> done) {
        // The task is marked before its dependencies are visited, so a dependency cycle ends
        // instead of recursing forever; for a depending on b and b depending on a, b runs before
        // a.
        if (!done.add(task)) {
            return;
        }
        for (Task dependency : task.getTaskDependencies().getDependencies(task)) {
            runTask(dependency, done);
        }
        System.out.println("> Task " + task.getPath());
        // as Gradle's executor does on a first build: no earlier outputs
        ((TaskOutputsInternal) task.getOutputs()).setPreviousOutputFiles(task.getProject().files());
        // Actions run in list order; an exception from one skips the rest and reaches main through
        // runTasks.
        for (Action<? super Task> action : task.getActions()) {
            action.execute(task);
        }
    }

    public static void main(String[] args) {
        // Without a project folder nothing is built and the exit status is 2.
        if (args.length == 0) {
            System.err.println("usage: RunBuild <project folder> [task...]");
            System.exit(2);
        }
        int status = 0;
        try {
            // Arguments after the folder are task names; with only the folder given, the array is
            // empty and the build script is only evaluated.
            String[] taskNames = new String[args.length - 1];
            System.arraycopy(args, 1, taskNames, 0, taskNames.length);
            runTasks(evaluate(new File(args[0]).getAbsoluteFile()), taskNames);
        } catch (RuntimeException e) {
            // Flushing first keeps task lines already written to standard output ahead of the
            // failure line.
            System.out.flush();
            // Prints the message, and the cause's message if there is a cause; exit status becomes
            // 1.
            System.err.println("FAILED: " + e.getMessage() + (e.getCause() != null ? ": " + e.getCause().getMessage() : ""));
            status = 1;
        }
        // a thread Gradle starts keeps the JVM alive
        System.exit(status);
    }
}
