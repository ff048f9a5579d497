import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_4yf3mged5drpdx3597epfdc2d$_run_closure3 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private Reference webappDir;
    private static SoftReference $callSiteArray = null;
    private static final String __signature = "9151cf1d74783ea1a911c0951a3dbc3b";
    private static final String __originalClassName = "_BuildScript_$_run_closure3";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public build_4yf3mged5drpdx3597epfdc2d$_run_closure3(final Object outerInstance, final Object thisObject, final Reference webappDir) {
        super(outerInstance, thisObject);//registers owner and this object
        this.webappDir = webappDir;
    }

    public Object doCall(final Object it) {
        return $getCallSiteArray()[0].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure3$_closure6(this, this.getThisObject(), this.webappDir));
    }

    @Generated
    public Object getWebappDir() {
        return this.webappDir.get();
    }

    @Generated
    public Object doCall() {
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != build_4yf3mged5drpdx3597epfdc2d$_run_closure3.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        final ClassInfo $staticClassInfo = build_4yf3mged5drpdx3597epfdc2d$_run_closure3.$staticClassInfo;
        if ($staticClassInfo == null) {
            return ((build_4yf3mged5drpdx3597epfdc2d$_run_closure3.$staticClassInfo = ClassInfo.getClassInfo(this.getClass()))).getMetaClass();
        }
        return $staticClassInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "main";
    }

    private static CallSiteArray $createCallSiteArray() {
        final String[] array = new String[1];
        $createCallSiteArray_1(array);
        return new CallSiteArray(build_4yf3mged5drpdx3597epfdc2d$_run_closure3.class, array);
    }

    private static CallSite[] $getCallSiteArray() {
        final CallSiteArray callSiteArray;
        if (build_4yf3mged5drpdx3597epfdc2d$_run_closure3.$callSiteArray == null || (callSiteArray = (CallSiteArray) build_4yf3mged5drpdx3597epfdc2d$_run_closure3.$callSiteArray.get()) == null) {
            final CallSiteArray $createCallSiteArray = $createCallSiteArray();
            Instrumented.groovyCallSites($createCallSiteArray);
            build_4yf3mged5drpdx3597epfdc2d$_run_closure3.$callSiteArray = new SoftReference<Object>($createCallSiteArray);
            return $createCallSiteArray.array;
        }
        return callSiteArray.array;
    }
}
