/*
 * Implements a class loader that decodes class definitions found through a class path and caches
 * them by class name. `make` pairs a class path with a hash table. `find` checks that table first;
 * on a miss it opens a stream, reads and decodes the class file, closes the stream and caches the
 * definition. `add` inserts a definition under its own name and refuses duplicates. Failures are
 * raised as an exception whose tag sits in slot 0 of the module global. `entry` must therefore run
 * before `fail`, `find` or `add` raise, and it also publishes the five functions in slots 1 to 5.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

import ocaml.stdlib.Hashtbl;
import ocaml.stdlib.Pervasives;
import ocaml.stdlib.Printf;

public final class ClassLoader {



/**
 * Wraps the error payload in a block headed by the module's exception tag and raises it. The
 * return is never reached.
 */
public static Value fail_94(AbstractNativeRunner runner,Value error)
       throws Fail.Exception, Fatal.Exception {
            Value exn=AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassLoader").asBlock().get(0),error,0);
    Fail.raise(exn);
    return Value.UNIT;
    }

/**
 * Renders a loader error as text, choosing among three shapes of payload. A block whose field 1 is
 * a block holds the class name plus a message: the message is framed by constants 0 and 1. A block
 * whose field 1 is ZERO has no message, and constant 2 stands in. Either result is combined
 * through apply2 with the UTF-8-decoded class name and the sprintf formatter of constant 3.
 */
public static Value string_of_error_96(AbstractNativeRunner runner,Value error)
       throws Fail.Exception, Fatal.Exception {
            try {
                Value result;
    // An immediate zero payload is the argument-free error that `add` raises for a duplicate, and
    // it maps straight to constant 4.
    if ((error).asLong()!=0){
                Value details=(error).asBlock().get(1);
result=runner.apply2(Utils.string_of_utf8_3377(runner,(error).asBlock().get(0)),(details).asLong()!=0?Pervasives.__136(runner,runner.getConstant(ClassLoader.class,0),Pervasives.__136(runner,(details).asBlock().get(0),runner.getConstant(ClassLoader.class,1))):runner.getConstant(ClassLoader.class,2),Printf.sprintf_446(runner,runner.getConstant(ClassLoader.class,3)));
    runner.checkSignals();
                  }else{
                    
                      result=runner.getConstant(ClassLoader.class,4);
                

}
    return result;
}
catch(Throwable e){
// Any Throwable leaves unchanged through the generic rethrow helper, so runtime Fail exceptions
// keep their identity.
throw rethrow(e);
}
    }

/**
 * The loader block layout is field 0 for the class path and field 1 for the cache table. `find`
 * and `add` both read these positions, and the table starts with 16 buckets.
 */
public static Value make_100(AbstractNativeRunner runner,Value classPath)
       throws Fail.Exception, Fatal.Exception {
            Value table=Hashtbl.create_79(runner,Value.createFromLong(16));
    return AbstractNativeRunner.createBlock(classPath,table,0);
    }

public static Value find_102(AbstractNativeRunner runner,Value loader,Value className)
       throws Fail.Exception, Fatal.Exception {
            Value result;
Value loaded;
try {
    // The cache is consulted with the hashing operations in Utils slot 35. A miss raises
    // Not_found, which the catch below turns into a load.
    result=Hashtbl.find_226(runner,(loader).asBlock().get(1),className,runner.getGlobal("BaristaLibrary__Utils").asBlock().get(35).asBlock().get(5));
    }
catch(Fail.Exception notFound ){
        Value exn=notFound.asValue(runner);
    // Only Not_found leads to loading. Any other exception from the lookup is raised again
    // unchanged.
    if (AbstractNativeRunner.equalValues((exn).asBlock().get(0),runner.getGlobal("caml_exn_Not_found"))){
                 // The name is converted from UTF-8 for the class path lookup. If opening fails,
                 // no stream exists to close, and that exception escapes as it is.
                 Value stream=ClassPath.open_stream_97(runner,(loader).asBlock().get(0),Utils.string_of_utf8_3377(runner,className));
try{
    // The stream is closed only after a successful read and decode, and the definition is cached
    // afterwards. A second `find` for the same name then returns the stored value without touching
    // the class path.
    Value classFile=ClassFile.read_145(runner,stream);
     Value definition=ClassDefinition.decode_196(runner,classFile);
    InputStream.close_143(runner,stream);
    Hashtbl.add_207(runner,(loader).asBlock().get(1),className,definition,runner.getGlobal("BaristaLibrary__Utils").asBlock().get(35).asBlock().get(3));
    loaded=definition;
       }
catch(Fail.Exception readFailure ){
        Value error=readFailure.asValue(runner);
    // A failure carrying ClassFile's exception tag becomes (className, message block), shown by
    // string_of_error with constants 0 and 1. Any other Fail in the try, such as one from decode
    // or close, becomes (className, ZERO), shown with constant 2.
    if (AbstractNativeRunner.equalValues((error).asBlock().get(0),runner.getGlobal("BaristaLibrary__ClassFile").asBlock().get(0))){
                try{
    InputStream.close_143(runner,stream);
    }catch(Fail.Exception ignored) {
    ignored.asValue(runner);
                                       }
    Value message=AbstractNativeRunner.createBlock(ClassFile.string_of_error_132(runner,(error).asBlock().get(1)),0);
    Value loaderError=AbstractNativeRunner.createBlock(className,message,0);
    Value loaderExn=AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassLoader").asBlock().get(0),loaderError,0);
    Fail.raise(loaderExn);
    loaded=Value.UNIT;
                  }else{
                    try{
    InputStream.close_143(runner,stream);
    }catch(Fail.Exception ignored) {
    ignored.asValue(runner);
                                       }
    Value loaderError=AbstractNativeRunner.createBlock(className,Value.ZERO,0);
    Value loaderExn=AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassLoader").asBlock().get(0),loaderError,0);
    Fail.raise(loaderExn);
    loaded=Value.UNIT;
                

}
    }
    }else{
                    Fail.raise(exn);
    loaded=Value.UNIT;
    }
 result =loaded;
}
    return result;
}

/**
 * Keys the cache by a name taken from definition field 1 through Name slot 11, rather than by a
 * name the caller passes in.
 */
public static Value add_109(AbstractNativeRunner runner,Value loader,Value definition)
       throws Fail.Exception, Fatal.Exception {
            try {
                Value name=runner.apply1((definition).asBlock().get(1),runner.getGlobal("BaristaLibrary__Name").asBlock().get(11));
    runner.checkSignals();
                  Value result;
    Value key=name;
    // A name already present raises the loader exception with ZERO as payload and leaves the
    // existing entry untouched, so a cached definition is never replaced.
    if (Hashtbl.mem_255(runner,(loader).asBlock().get(1),key,runner.getGlobal("BaristaLibrary__Utils").asBlock().get(35).asBlock().get(8)).asLong()!=0){
                    Value exn=AbstractNativeRunner.createBlock(runner.getGlobal("BaristaLibrary__ClassLoader").asBlock().get(0),Value.ZERO,0);
    Fail.raise(exn);
    result=Value.UNIT;
    }else{
                    
                      result=Hashtbl.add_207(runner,(loader).asBlock().get(1),key,definition,runner.getGlobal("BaristaLibrary__Utils").asBlock().get(35).asBlock().get(3));
                
}
    return result;
}
catch(Throwable e){
throw rethrow(e);
}
    }

/**
 * Creates a six-slot module global. Slot 0 holds the exception tag built from constant 5; slots 1
 * to 5 hold string_of_error, make, find, add and fail. `find` and `add` are registered as
 * two-argument closures to match their parameters.
 */
public static Value entry(AbstractNativeRunner runner)
       throws Fail.Exception, Fatal.Exception {
            runner.createGlobal("BaristaLibrary__ClassLoader",6);
            Value exceptionTag=AbstractNativeRunner.createBlock(runner.getConstant(ClassLoader.class,5),0);
Value module0=runner.getGlobal("BaristaLibrary__ClassLoader");
module0.asBlock().set(0, exceptionTag);
Value failClosure=runner.registerClosure1(ClassLoader.class,"fail_94");
Value module5=runner.getGlobal("BaristaLibrary__ClassLoader");
module5.asBlock().set(5, failClosure);
Value stringOfErrorClosure=runner.registerClosure1(ClassLoader.class,"string_of_error_96");
Value module1=runner.getGlobal("BaristaLibrary__ClassLoader");
module1.asBlock().set(1, stringOfErrorClosure);
Value makeClosure=runner.registerClosure1(ClassLoader.class,"make_100");
Value module2=runner.getGlobal("BaristaLibrary__ClassLoader");
module2.asBlock().set(2, makeClosure);
Value findClosure=runner.registerClosureN(ClassLoader.class, "find_102",2);
Value module3=runner.getGlobal("BaristaLibrary__ClassLoader");
module3.asBlock().set(3, findClosure);
Value addClosure=runner.registerClosureN(ClassLoader.class, "add_109",2);
Value module4=runner.getGlobal("BaristaLibrary__ClassLoader");
module4.asBlock().set(4, addClosure);
return Value.ZERO;
}

/**
 * The unchecked cast to T lets a checked Throwable escape without being declared or wrapped.
 * Callers write `throw rethrow(e)` only to satisfy Java's flow analysis, since this method never
 * returns normally.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable t)throws T{
    throw (T)t;
    } 



}
