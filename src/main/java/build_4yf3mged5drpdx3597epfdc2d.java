/*
 * Configures a Gradle project by running its statements once in order: it applies the java plugin,
 * sets group, version and source compatibility, and passes closures to repositories, dependencies,
 * sourceSets, processResources and test. It also creates an Exec task named buildReact that runs
 * "npm run build" in the front-end folder. Each dynamic call goes through a call-site slot, and
 * the slot's position comes from the name table, not from call order.
 */
import groovy.lang.MetaClass;
import groovy.lang.Reference;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.tasks.Exec;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_4yf3mged5drpdx3597epfdc2d extends ProjectScript implements ScriptOrigin {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray = null;
    private static final String __signature = "4cbf7609cdba720bd850a65f095b0baf";
    private static final String __originalClassName = "_BuildScript_";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    /**
     * The webappDir holder must exist before the sourceSets closure is built, because that closure
     * stores the Reference itself, not a copy of the value.
     */
    public Object run() {
        final CallSite[] callSiteArray = $getCallSiteArray();
        // Slot 6 resolves to "apply", so this call passes the map [plugin: "java"]; slots 0 and 1
        // below are "repositories" and "dependencies".
        callSiteArray[6].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "plugin", "java" }));
        ScriptBytecodeAdapter.setGroovyObjectProperty("com.example", build_4yf3mged5drpdx3597epfdc2d.class, this, "group");
        ScriptBytecodeAdapter.setGroovyObjectProperty("0.0.1-SNAPSHOT", build_4yf3mged5drpdx3597epfdc2d.class, this, "version");
        ScriptBytecodeAdapter.setGroovyObjectProperty("1.8", build_4yf3mged5drpdx3597epfdc2d.class, this, "sourceCompatibility");
        callSiteArray[0].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure1(this, this));
        callSiteArray[1].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure2(this, this));
        // The front-end folder under the project directory. Its Reference holder is passed down to the sourceSets
        // closure and its nested closures, which add "<front folder>/build" as a resource directory.
        final Reference<Object> webappDir = new Reference<Object>(new GStringImpl(new Object[] { callSiteArray[2].callGroovyObjectGetProperty(this) }, new String[] { "", "/src/main/front" }));
        // Slot 7 ("task") creates the task from a type map and a name. Slot 8 ("workingDir") then
        // points it at the front folder, and slot 9 ("commandLine") gives it the three-word
        // command.
        final Object buildReact = callSiteArray[7].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "type", Exec.class }), "buildReact");
        callSiteArray[8].call(buildReact, webappDir.get());
        callSiteArray[9].call(buildReact, "npm", "run", "build");
        callSiteArray[3].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure3(this, this, webappDir));
        // The processResources closure refers to the task only by its string name, "buildReact".
        callSiteArray[4].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure4(this, this));
        // The value returned by the test(...) configuration call becomes the result of run.
        return callSiteArray[5].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure5(this, this));
    }

    /**
     * A subclass gets its metaclass from initMetaClass. This exact class caches its ClassInfo in a
     * static field on the first call and reuses it after that.
     */
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != build_4yf3mged5drpdx3597epfdc2d.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        final ClassInfo $staticClassInfo = build_4yf3mged5drpdx3597epfdc2d.$staticClassInfo;
        if ($staticClassInfo == null) {
            return ((build_4yf3mged5drpdx3597epfdc2d.$staticClassInfo = ClassInfo.getClassInfo(this.getClass()))).getMetaClass();
        }
        return $staticClassInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "repositories";
        array[1] = "dependencies";
        array[2] = "projectDir";
        array[3] = "sourceSets";
        array[4] = "processResources";
        array[5] = "test";
        array[6] = "apply";
        array[7] = "task";
        array[8] = "workingDir";
        array[9] = "commandLine";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The size must be one more than the highest slot index written below: index 9 needs a
        // length of 10.
        final String[] array = new String[10];
        $createCallSiteArray_1(array);
        return new CallSiteArray(build_4yf3mged5drpdx3597epfdc2d.class, array);
    }

    private static CallSite[] $getCallSiteArray() {
        final CallSiteArray callSiteArray;
        // The soft reference lets the garbage collector drop the cached array. When it is missing
        // or cleared, the array is rebuilt and registered with Instrumented. The fresh array is
        // then returned directly, because reading the soft reference again could already yield
        // null.
        if (build_4yf3mged5drpdx3597epfdc2d.$callSiteArray == null || (callSiteArray = (CallSiteArray) build_4yf3mged5drpdx3597epfdc2d.$callSiteArray.get()) == null) {
            final CallSiteArray $createCallSiteArray = $createCallSiteArray();
            Instrumented.groovyCallSites($createCallSiteArray);
            build_4yf3mged5drpdx3597epfdc2d.$callSiteArray = new SoftReference<Object>($createCallSiteArray);
            return $createCallSiteArray.array;
        }
        return callSiteArray.array;
    }
}
