/*
 * Starts a program built from OCaml module classes by setting up a Cadmium native runner and then
 * running each module's entry in one fixed order. Two static entry points do the setup.
 * mainWithReturn (also reached through main) and mainScripting each build the runner from a
 * classpath resource, argv and three streams, register twelve predefined exception names, and pass
 * every module class to loadConstant before starting execution. moduleMain, the protected
 * override, calls each module's static entry with this runner, stores the returned Value in the
 * inherited result field and advances the initialised-globals counter after each one. Failures on
 * every path shown are rethrown unchanged through sneakyThrow, or passed straight to the caller in
 * mainScripting.
 */
package ocaml.compilers;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.CadmiumException;
import fr.x9c.cadmium.kernel.NativeParameters;
import fr.x9c.cadmium.kernel.Value;

/**
 * Final, and every constructor is private, so instances come only from mainWithReturn,
 * mainScripting and copy. The class declares no fields of its own. Per-run state such as result
 * and the initialised-globals counter is inherited from AbstractNativeRunner, so everything this
 * class adds is the module sequence and the setup around it.
 */
public final class cafesterolMain extends AbstractNativeRunner {
    /**
     * Builds a fresh runner from parsed parameters. Both static entry points reach this
     * constructor with the output of NativeParameters.fromStream. Nothing else is prepared here:
     * registering the predefined exceptions, loading the module classes and starting execution are
     * all done afterwards by the static method that called it.
     */
    private cafesterolMain(NativeParameters parameters) {
        super(parameters);
    }

    /**
     * Copy constructor, reached only through copy(). It hands the existing runner to the
     * superclass constructor. Which parts of that runner's state the new instance shares or
     * duplicates is decided there, not in this class.
     */
    private cafesterolMain(cafesterolMain runner) {
        super(runner);
    }

    /**
     * Returns a runner of this concrete type rather than a bare superclass instance. That matters
     * because the copy's moduleMain is this class's override, so a copy runs the same module
     * sequence in the same order as the original.
     */
    @Override
    public AbstractNativeRunner copy() {
        // Delegates to the private copy constructor, passing this runner as the source.
        return new cafesterolMain(this);
    }

    /**
     * Runs each module's top-level code by calling its static entry with this runner. Each call's
     * Value overwrites this.result, so after a normal finish result holds what the last entry,
     * Javamain, returned. The sequence matches, class for class and in the same order, the
     * loadConstant lists in both static entry points. Adding or removing a module means changing
     * all three lists together.
     */
    @Override
    protected void moduleMain() {
        // Any Throwable from an entry ends the sequence at that module. No later entry is called,
        // and the throwable leaves through sneakyThrow at the end of this method without being
        // wrapped.
        try {
            // module Pervasives
            this.result = ocaml.stdlib.Pervasives.entry(this);
            // The counter advances only after an entry returns normally, so it rises by exactly
            // the number of modules that completed. Worked case: if the third entry, List, throws,
            // the counter has gone up twice, for Pervasives and Array, and nothing after List
            // runs. Keep each entry call and its increment together, in that order.
            this.incrGlobalsInited();
            // module Array
            this.result = ocaml.stdlib.Array.entry(this);
            // Array runs second, after Pervasives. Moving a pair of statements changes which
            // modules' top-level code has already run when a given entry starts.
            this.incrGlobalsInited();
            // module List
            this.result = ocaml.stdlib.List.entry(this);
            this.incrGlobalsInited();
            // module Char
            this.result = ocaml.stdlib.Char.entry(this);
            this.incrGlobalsInited();
            // module String
            this.result = ocaml.stdlib.String.entry(this);
            // ocaml.stdlib.String is written out in full. An unqualified String would name a
            // different class, such as java.lang.String, and not the standard-library module
            // class.
            this.incrGlobalsInited();
            // module Sys
            this.result = ocaml.stdlib.Sys.entry(this);
            this.incrGlobalsInited();
            // module Hashtbl
            this.result = ocaml.stdlib.Hashtbl.entry(this);
            this.incrGlobalsInited();
            // module Sort
            this.result = ocaml.stdlib.Sort.entry(this);
            this.incrGlobalsInited();
            // module Marshal
            this.result = ocaml.stdlib.Marshal.entry(this);
            this.incrGlobalsInited();
            // module Obj
            this.result = ocaml.stdlib.Obj.entry(this);
            this.incrGlobalsInited();
            // module Int32
            this.result = ocaml.stdlib.Int32.entry(this);
            this.incrGlobalsInited();
            // module Int64
            this.result = ocaml.stdlib.Int64.entry(this);
            this.incrGlobalsInited();
            // module Nativeint
            this.result = ocaml.stdlib.Nativeint.entry(this);
            this.incrGlobalsInited();
            // module Lexing
            this.result = ocaml.stdlib.Lexing.entry(this);
            this.incrGlobalsInited();
            // module Parsing
            this.result = ocaml.stdlib.Parsing.entry(this);
            this.incrGlobalsInited();
            // module Set
            this.result = ocaml.stdlib.Set.entry(this);
            this.incrGlobalsInited();
            // module Map
            this.result = ocaml.stdlib.Map.entry(this);
            // Set and Map are qualified like every library module. The call therefore never
            // depends on whether this package, or an import added later, also declares a type with
            // that simple name.
            this.incrGlobalsInited();
            // module Stack
            this.result = ocaml.stdlib.Stack.entry(this);
            this.incrGlobalsInited();
            // module Queue
            this.result = ocaml.stdlib.Queue.entry(this);
            this.incrGlobalsInited();
            // module CamlinternalLazy
            this.result = ocaml.stdlib.CamlinternalLazy.entry(this);
            this.incrGlobalsInited();
            // module Lazy
            this.result = ocaml.stdlib.Lazy.entry(this);
            this.incrGlobalsInited();
            // module Stream
            this.result = ocaml.stdlib.Stream.entry(this);
            this.incrGlobalsInited();
            // module Buffer
            this.result = ocaml.stdlib.Buffer.entry(this);
            this.incrGlobalsInited();
            // module Printf
            this.result = ocaml.stdlib.Printf.entry(this);
            this.incrGlobalsInited();
            // module Format
            this.result = ocaml.stdlib.Format.entry(this);
            this.incrGlobalsInited();
            // module Scanf
            this.result = ocaml.stdlib.Scanf.entry(this);
            this.incrGlobalsInited();
            // module Arg
            this.result = ocaml.stdlib.Arg.entry(this);
            this.incrGlobalsInited();
            // module Printexc
            this.result = ocaml.stdlib.Printexc.entry(this);
            this.incrGlobalsInited();
            // module Gc
            this.result = ocaml.stdlib.Gc.entry(this);
            this.incrGlobalsInited();
            // module Digest
            this.result = ocaml.stdlib.Digest.entry(this);
            this.incrGlobalsInited();
            // module Random
            this.result = ocaml.stdlib.Random.entry(this);
            this.incrGlobalsInited();
            // module Callback
            this.result = ocaml.stdlib.Callback.entry(this);
            this.incrGlobalsInited();
            // module CamlinternalOO
            this.result = ocaml.stdlib.CamlinternalOO.entry(this);
            this.incrGlobalsInited();
            // module Oo
            this.result = ocaml.stdlib.Oo.entry(this);
            this.incrGlobalsInited();
            // module CamlinternalMod
            this.result = ocaml.stdlib.CamlinternalMod.entry(this);
            this.incrGlobalsInited();
            // module Genlex
            this.result = ocaml.stdlib.Genlex.entry(this);
            this.incrGlobalsInited();
            // module Weak
            this.result = ocaml.stdlib.Weak.entry(this);
            this.incrGlobalsInited();
            // module Filename
            this.result = ocaml.stdlib.Filename.entry(this);
            this.incrGlobalsInited();
            // module Complex
            this.result = ocaml.stdlib.Complex.entry(this);
            this.incrGlobalsInited();
            // module ArrayLabels
            this.result = ocaml.stdlib.ArrayLabels.entry(this);
            this.incrGlobalsInited();
            // module ListLabels
            this.result = ocaml.stdlib.ListLabels.entry(this);
            this.incrGlobalsInited();
            // module StringLabels
            this.result = ocaml.stdlib.StringLabels.entry(this);
            this.incrGlobalsInited();
            // module MoreLabels
            this.result = ocaml.stdlib.MoreLabels.entry(this);
            this.incrGlobalsInited();
            // module StdLabels
            this.result = ocaml.stdlib.StdLabels.entry(this);
            // StdLabels closes the ocaml.stdlib group. By this point the counter has risen by 44,
            // one step for each standard-library entry from Pervasives onward.
            this.incrGlobalsInited();
            // module Bigarray
            this.result = ocaml.otherlibs.bigarray.Bigarray.entry(this);
            // Bigarray opens the ocaml.otherlibs entries. After it come the camomile, unix, zip
            // and str groups, then the barista package, then this package's own classes.
            this.incrGlobalsInited();
            // module ConfigInt
            this.result = ocaml.otherlibs.camomile.ConfigInt.entry(this);
            // ConfigInt opens the camomile run, which continues through CamomileLibrary. That run
            // is 42 entries, so the counter rises by 42 across it when every entry succeeds.
            this.incrGlobalsInited();
            // module Bitsvect
            this.result = ocaml.otherlibs.camomile.Bitsvect.entry(this);
            this.incrGlobalsInited();
            // module Bytesvect
            this.result = ocaml.otherlibs.camomile.Bytesvect.entry(this);
            this.incrGlobalsInited();
            // module AvlTree
            this.result = ocaml.otherlibs.camomile.AvlTree.entry(this);
            this.incrGlobalsInited();
            // module ISet
            this.result = ocaml.otherlibs.camomile.ISet.entry(this);
            this.incrGlobalsInited();
            // module IMap
            this.result = ocaml.otherlibs.camomile.IMap.entry(this);
            this.incrGlobalsInited();
            // module Tbl31
            this.result = ocaml.otherlibs.camomile.Tbl31.entry(this);
            this.incrGlobalsInited();
            // module Byte_labeled_dag
            this.result = ocaml.otherlibs.camomile.Byte_labeled_dag.entry(this);
            this.incrGlobalsInited();
            // module XArray
            this.result = ocaml.otherlibs.camomile.XArray.entry(this);
            this.incrGlobalsInited();
            // module OOChannel
            this.result = ocaml.otherlibs.camomile.OOChannel.entry(this);
            this.incrGlobalsInited();
            // module UChar
            this.result = ocaml.otherlibs.camomile.UChar.entry(this);
            this.incrGlobalsInited();
            // module USet
            this.result = ocaml.otherlibs.camomile.USet.entry(this);
            this.incrGlobalsInited();
            // module UMap
            this.result = ocaml.otherlibs.camomile.UMap.entry(this);
            this.incrGlobalsInited();
            // module UCharTbl
            this.result = ocaml.otherlibs.camomile.UCharTbl.entry(this);
            this.incrGlobalsInited();
            // module UnicodeString
            this.result = ocaml.otherlibs.camomile.UnicodeString.entry(this);
            this.incrGlobalsInited();
            // module UText
            this.result = ocaml.otherlibs.camomile.UText.entry(this);
            this.incrGlobalsInited();
            // module XString
            this.result = ocaml.otherlibs.camomile.XString.entry(this);
            this.incrGlobalsInited();
            // module SubText
            this.result = ocaml.otherlibs.camomile.SubText.entry(this);
            this.incrGlobalsInited();
            // module ULine
            this.result = ocaml.otherlibs.camomile.ULine.entry(this);
            this.incrGlobalsInited();
            // module Locale
            this.result = ocaml.otherlibs.camomile.Locale.entry(this);
            this.incrGlobalsInited();
            // module Hangul
            this.result = ocaml.otherlibs.camomile.Hangul.entry(this);
            this.incrGlobalsInited();
            // module Unidata
            this.result = ocaml.otherlibs.camomile.Unidata.entry(this);
            this.incrGlobalsInited();
            // module Charmap
            this.result = ocaml.otherlibs.camomile.Charmap.entry(this);
            this.incrGlobalsInited();
            // module Unimap
            this.result = ocaml.otherlibs.camomile.Unimap.entry(this);
            this.incrGlobalsInited();
            // module CharEncoding
            this.result = ocaml.otherlibs.camomile.CharEncoding.entry(this);
            this.incrGlobalsInited();
            // module UTF8
            this.result = ocaml.otherlibs.camomile.UTF8.entry(this);
            this.incrGlobalsInited();
            // module UTF16
            this.result = ocaml.otherlibs.camomile.UTF16.entry(this);
            this.incrGlobalsInited();
            // module UCS4
            this.result = ocaml.otherlibs.camomile.UCS4.entry(this);
            this.incrGlobalsInited();
            // module UPervasives
            this.result = ocaml.otherlibs.camomile.UPervasives.entry(this);
            this.incrGlobalsInited();
            // module CamomileDefaultConfig
            this.result = ocaml.otherlibs.camomile.CamomileDefaultConfig.entry(this);
            this.incrGlobalsInited();
            // module UCharInfo
            this.result = ocaml.otherlibs.camomile.UCharInfo.entry(this);
            this.incrGlobalsInited();
            // module UNF
            this.result = ocaml.otherlibs.camomile.UNF.entry(this);
            this.incrGlobalsInited();
            // module UCol
            this.result = ocaml.otherlibs.camomile.UCol.entry(this);
            this.incrGlobalsInited();
            // module CaseMap
            this.result = ocaml.otherlibs.camomile.CaseMap.entry(this);
            this.incrGlobalsInited();
            // module URe
            this.result = ocaml.otherlibs.camomile.URe.entry(this);
            this.incrGlobalsInited();
            // module UReStrParserType
            this.result = ocaml.otherlibs.camomile.UReStrParserType.entry(this);
            this.incrGlobalsInited();
            // module UReStrParser
            this.result = ocaml.otherlibs.camomile.UReStrParser.entry(this);
            this.incrGlobalsInited();
            // module UReStrLexer
            this.result = ocaml.otherlibs.camomile.UReStrLexer.entry(this);
            this.incrGlobalsInited();
            // module UReStr
            this.result = ocaml.otherlibs.camomile.UReStr.entry(this);
            this.incrGlobalsInited();
            // module Main
            this.result = ocaml.otherlibs.camomile.Main.entry(this);
            // ocaml.otherlibs.camomile.Main is a library module, distinct from this class and from
            // Javamain. Its full name keeps it apart from any Main that this package might
            // declare.
            this.incrGlobalsInited();
            // module Default
            this.result = ocaml.otherlibs.camomile.Default.entry(this);
            this.incrGlobalsInited();
            // module CamomileLibrary
            this.result = ocaml.otherlibs.camomile.CamomileLibrary.entry(this);
            // CamomileLibrary closes the camomile group. Only the unix, zip and str entries remain
            // before the barista package.
            this.incrGlobalsInited();
            // module Unix
            this.result = ocaml.otherlibs.unix.Unix.entry(this);
            this.incrGlobalsInited();
            // module UnixLabels
            this.result = ocaml.otherlibs.unix.UnixLabels.entry(this);
            // Unix and UnixLabels form the unix group. Like every other entry, each is a separate
            // call followed by its own increment, with no shared state passed between them except
            // the runner.
            this.incrGlobalsInited();
            // module Zlib
            this.result = ocaml.otherlibs.zip.Zlib.entry(this);
            this.incrGlobalsInited();
            // module Zip
            this.result = ocaml.otherlibs.zip.Zip.entry(this);
            this.incrGlobalsInited();
            // module Gzip
            this.result = ocaml.otherlibs.zip.Gzip.entry(this);
            // Zlib, Zip and Gzip make up the zip group, run in that order.
            this.incrGlobalsInited();
            // module Str
            this.result = ocaml.otherlibs.str.Str.entry(this);
            // Str is the last ocaml.otherlibs entry. With every entry so far succeeding, the
            // counter has now risen by 93: 44 standard-library modules plus 49 from
            // ocaml.otherlibs.
            this.incrGlobalsInited();
            // module Utils
            this.result = fr.x9c.barista.Utils.entry(this);
            // Utils is the first barista entry. All 28 barista modules run before any class of
            // this package.
            this.incrGlobalsInited();
            // module InputStream
            this.result = fr.x9c.barista.InputStream.entry(this);
            this.incrGlobalsInited();
            // module OutputStream
            this.result = fr.x9c.barista.OutputStream.entry(this);
            this.incrGlobalsInited();
            // module Consts
            this.result = fr.x9c.barista.Consts.entry(this);
            this.incrGlobalsInited();
            // module Version
            this.result = fr.x9c.barista.Version.entry(this);
            this.incrGlobalsInited();
            // module Name
            this.result = fr.x9c.barista.Name.entry(this);
            this.incrGlobalsInited();
            // module Descriptor
            this.result = fr.x9c.barista.Descriptor.entry(this);
            this.incrGlobalsInited();
            // module Signature
            this.result = fr.x9c.barista.Signature.entry(this);
            this.incrGlobalsInited();
            // module ClassPath
            this.result = fr.x9c.barista.ClassPath.entry(this);
            this.incrGlobalsInited();
            // module ConstantPool
            this.result = fr.x9c.barista.ConstantPool.entry(this);
            this.incrGlobalsInited();
            // module AccessFlag
            this.result = fr.x9c.barista.AccessFlag.entry(this);
            this.incrGlobalsInited();
            // module Annotation
            this.result = fr.x9c.barista.Annotation.entry(this);
            this.incrGlobalsInited();
            // module ByteCode
            this.result = fr.x9c.barista.ByteCode.entry(this);
            this.incrGlobalsInited();
            // module Instruction
            this.result = fr.x9c.barista.Instruction.entry(this);
            this.incrGlobalsInited();
            // module Attribute
            this.result = fr.x9c.barista.Attribute.entry(this);
            this.incrGlobalsInited();
            // module Field
            this.result = fr.x9c.barista.Field.entry(this);
            this.incrGlobalsInited();
            // module Method
            this.result = fr.x9c.barista.Method.entry(this);
            this.incrGlobalsInited();
            // module ClassFile
            this.result = fr.x9c.barista.ClassFile.entry(this);
            this.incrGlobalsInited();
            // module Traversal
            this.result = fr.x9c.barista.Traversal.entry(this);
            this.incrGlobalsInited();
            // module ClassDefinition
            this.result = fr.x9c.barista.ClassDefinition.entry(this);
            // ClassDefinition runs just before the barista ClassLoader, whose entry is qualified
            // for the reason given above it.
            this.incrGlobalsInited();
            // module ClassLoader
            // Qualified so that it is not confused with java.lang.ClassLoader.
            this.result = fr.x9c.barista.ClassLoader.entry(this);
            this.incrGlobalsInited();
            // module Source
            this.result = fr.x9c.barista.Source.entry(this);
            this.incrGlobalsInited();
            // module Printer
            this.result = fr.x9c.barista.Printer.entry(this);
            this.incrGlobalsInited();
            // module Disassembler
            this.result = fr.x9c.barista.Disassembler.entry(this);
            this.incrGlobalsInited();
            // module Lexer
            this.result = fr.x9c.barista.Lexer.entry(this);
            // This is the barista Lexer. The unqualified Lexer further down is a different class
            // from this package, and both run, each through its own entry call and increment.
            this.incrGlobalsInited();
            // module Assembler
            this.result = fr.x9c.barista.Assembler.entry(this);
            this.incrGlobalsInited();
            // module Api
            this.result = fr.x9c.barista.Api.entry(this);
            this.incrGlobalsInited();
            // module BaristaLibrary
            this.result = fr.x9c.barista.BaristaLibrary.entry(this);
            // BaristaLibrary closes the barista group, leaving the counter 121 higher when every
            // entry has succeeded.
            this.incrGlobalsInited();
            // module Debuginfo
            this.result = Debuginfo.entry(this);
            // Debuginfo is the first entry written without a package. Unqualified names here
            // resolve to classes of ocaml.compilers, because same-package types take precedence
            // over the implicit java.lang import and the only explicit imports are four Cadmium
            // kernel types.
            this.incrGlobalsInited();
            // module Misc
            this.result = Misc.entry(this);
            this.incrGlobalsInited();
            // module Tbl
            this.result = Tbl.entry(this);
            this.incrGlobalsInited();
            // module Config
            this.result = Config.entry(this);
            // Config is this package's class. The simple name is not ambiguous here, because no
            // other Config type is imported.
            this.incrGlobalsInited();
            // module Clflags
            this.result = Clflags.entry(this);
            this.incrGlobalsInited();
            // module Terminfo
            this.result = Terminfo.entry(this);
            this.incrGlobalsInited();
            // module Ccomp
            this.result = Ccomp.entry(this);
            this.incrGlobalsInited();
            // module Warnings
            this.result = Warnings.entry(this);
            this.incrGlobalsInited();
            // module Consistbl
            this.result = Consistbl.entry(this);
            this.incrGlobalsInited();
            // module Linenum
            this.result = Linenum.entry(this);
            this.incrGlobalsInited();
            // module Location
            this.result = Location.entry(this);
            this.incrGlobalsInited();
            // module Longident
            this.result = Longident.entry(this);
            this.incrGlobalsInited();
            // module Syntaxerr
            this.result = Syntaxerr.entry(this);
            this.incrGlobalsInited();
            // module Parser
            this.result = Parser.entry(this);
            this.incrGlobalsInited();
            // module Lexer
            this.result = Lexer.entry(this);
            // This unqualified Lexer is this package's class. It runs after Parser and before
            // Parse, and it is passed to loadConstant separately from the barista Lexer in both
            // constant lists.
            this.incrGlobalsInited();
            // module Parse
            this.result = Parse.entry(this);
            this.incrGlobalsInited();
            // module Printast
            this.result = Printast.entry(this);
            this.incrGlobalsInited();
            // module Unused_var
            this.result = Unused_var.entry(this);
            this.incrGlobalsInited();
            // module Ident
            this.result = Ident.entry(this);
            this.incrGlobalsInited();
            // module Path
            this.result = Path.entry(this);
            // Path resolves to this package's class. No other type named Path is imported into
            // this file.
            this.incrGlobalsInited();
            // module Primitive
            this.result = Primitive.entry(this);
            this.incrGlobalsInited();
            // module Types
            this.result = Types.entry(this);
            this.incrGlobalsInited();
            // module Btype
            this.result = Btype.entry(this);
            this.incrGlobalsInited();
            // module Oprint
            this.result = Oprint.entry(this);
            this.incrGlobalsInited();
            // module Subst
            this.result = Subst.entry(this);
            this.incrGlobalsInited();
            // module Predef
            this.result = Predef.entry(this);
            this.incrGlobalsInited();
            // module Datarepr
            this.result = Datarepr.entry(this);
            this.incrGlobalsInited();
            // module Env
            this.result = Env.entry(this);
            this.incrGlobalsInited();
            // module Typedtree
            this.result = Typedtree.entry(this);
            this.incrGlobalsInited();
            // module Ctype
            this.result = Ctype.entry(this);
            this.incrGlobalsInited();
            // module Printtyp
            this.result = Printtyp.entry(this);
            this.incrGlobalsInited();
            // module Includeclass
            this.result = Includeclass.entry(this);
            this.incrGlobalsInited();
            // module Mtype
            this.result = Mtype.entry(this);
            this.incrGlobalsInited();
            // module Includecore
            this.result = Includecore.entry(this);
            this.incrGlobalsInited();
            // module Includemod
            this.result = Includemod.entry(this);
            this.incrGlobalsInited();
            // module Parmatch
            this.result = Parmatch.entry(this);
            this.incrGlobalsInited();
            // module Typetexp
            this.result = Typetexp.entry(this);
            this.incrGlobalsInited();
            // module Stypes
            this.result = Stypes.entry(this);
            this.incrGlobalsInited();
            // module Typecore
            this.result = Typecore.entry(this);
            this.incrGlobalsInited();
            // module Typedecl
            this.result = Typedecl.entry(this);
            this.incrGlobalsInited();
            // module Typeclass
            this.result = Typeclass.entry(this);
            this.incrGlobalsInited();
            // module Typemod
            this.result = Typemod.entry(this);
            this.incrGlobalsInited();
            // module Lambda
            this.result = Lambda.entry(this);
            this.incrGlobalsInited();
            // module Printlambda
            this.result = Printlambda.entry(this);
            this.incrGlobalsInited();
            // module Typeopt
            this.result = Typeopt.entry(this);
            this.incrGlobalsInited();
            // module Switch
            this.result = Switch.entry(this);
            this.incrGlobalsInited();
            // module Matching
            this.result = Matching.entry(this);
            this.incrGlobalsInited();
            // module Translobj
            this.result = Translobj.entry(this);
            this.incrGlobalsInited();
            // module Translcore
            this.result = Translcore.entry(this);
            this.incrGlobalsInited();
            // module Translclass
            this.result = Translclass.entry(this);
            this.incrGlobalsInited();
            // module Translmod
            this.result = Translmod.entry(this);
            this.incrGlobalsInited();
            // module Simplif
            this.result = Simplif.entry(this);
            this.incrGlobalsInited();
            // module Runtimedef
            this.result = Runtimedef.entry(this);
            // Runtimedef runs before the J-prefixed modules that follow. Reordering it would
            // change what those modules find already initialised when their entries start.
            this.incrGlobalsInited();
            // module Jclflags
            this.result = Jclflags.entry(this);
            this.incrGlobalsInited();
            // module Jconfig
            this.result = Jconfig.entry(this);
            this.incrGlobalsInited();
            // module Jcomp
            this.result = Jcomp.entry(this);
            this.incrGlobalsInited();
            // module Jlambda
            this.result = Jlambda.entry(this);
            this.incrGlobalsInited();
            // module Printjlambda
            this.result = Printjlambda.entry(this);
            this.incrGlobalsInited();
            // module Macroinstr
            this.result = Macroinstr.entry(this);
            this.incrGlobalsInited();
            // module Printminstr
            this.result = Printminstr.entry(this);
            this.incrGlobalsInited();
            // module Bytecodeutils
            this.result = Bytecodeutils.entry(this);
            this.incrGlobalsInited();
            // module StackState
            this.result = StackState.entry(this);
            this.incrGlobalsInited();
            // module Cadmiumprimitives
            this.result = Cadmiumprimitives.entry(this);
            this.incrGlobalsInited();
            // module Bytecodeprimitive
            this.result = Bytecodeprimitive.entry(this);
            this.incrGlobalsInited();
            // module Jcompilenv
            this.result = Jcompilenv.entry(this);
            this.incrGlobalsInited();
            // module Bytecodegen
            this.result = Bytecodegen.entry(this);
            this.incrGlobalsInited();
            // module Javalink
            this.result = Javalink.entry(this);
            this.incrGlobalsInited();
            // module Javalibrarian
            this.result = Javalibrarian.entry(this);
            this.incrGlobalsInited();
            // module Jclosure
            this.result = Jclosure.entry(this);
            this.incrGlobalsInited();
            // module Javagen
            this.result = Javagen.entry(this);
            this.incrGlobalsInited();
            // module Javapackager
            this.result = Javapackager.entry(this);
            this.incrGlobalsInited();
            // module Pparse
            this.result = Pparse.entry(this);
            this.incrGlobalsInited();
            // module Javaerrors
            this.result = Javaerrors.entry(this);
            this.incrGlobalsInited();
            // module Javacompile
            this.result = Javacompile.entry(this);
            this.incrGlobalsInited();
            // module Javamain
            this.result = Javamain.entry(this);
            // Javamain is last, so its Value is the one left in this.result when every entry
            // succeeds. Across this package the counter rises by 75 more, for 196 in total.
            // Anything placed after Javamain would replace its value in result.
            this.incrGlobalsInited();
        } catch (Throwable t) {
            // sneakyThrow rethrows t itself rather than a wrapper, so callers and the JVM see the
            // module's original exception and stack trace, checked or not. The throw keyword is
            // there only for the compiler, since sneakyThrow never returns.
            throw cafesterolMain.<RuntimeException> sneakyThrow(t);
        }
    }

    /**
     * Standard-stream entry point. It builds a runner over System.in, System.out and System.err,
     * registers the exceptions, loads every module class and executes, then returns the runner so
     * the caller can inspect it afterwards. If setup or execution throws, nothing is returned and
     * the throwable escapes unchanged. That is why no throws clause is needed even for checked
     * exceptions.
     */
    public static cafesterolMain mainWithReturn(String[] argv) {
        // The try covers parameter reading, registration, constant loading and execution alike, so
        // a failure at any of these steps takes the same sneakyThrow path.
        try {
            // Parameters come from the classpath resource cadmium.parameters, resolved relative to
            // this class's package, combined with argv and the process streams.
            // Class.getResourceAsStream returns null rather than throwing when the resource is
            // missing. java.lang.System is spelled out, so a same-package class named System could
            // never be picked up instead.
            cafesterolMain runner = new cafesterolMain(
                    fr.x9c.cadmium.kernel.NativeParameters.fromStream(
                            cafesterolMain.class.getResourceAsStream("cadmium.parameters"),
                            argv,
                            java.lang.System.in,
                            java.lang.System.out,
                            java.lang.System.err,
                            false,
                            "ocamljava.jar"));
            // Registers the twelve predefined exception names by string. This happens before any
            // class is loaded or any module runs, and mainScripting registers the same twelve
            // names in the same order.
            runner.registerPredefinedException("Out_of_memory");
            runner.registerPredefinedException("Sys_error");
            runner.registerPredefinedException("Failure");
            runner.registerPredefinedException("Invalid_argument");
            runner.registerPredefinedException("End_of_file");
            runner.registerPredefinedException("Division_by_zero");
            runner.registerPredefinedException("Not_found");
            runner.registerPredefinedException("Match_failure");
            runner.registerPredefinedException("Stack_overflow");
            runner.registerPredefinedException("Sys_blocked_io");
            runner.registerPredefinedException("Assert_failure");
            // Undefined_recursive_module is the last of the twelve names. Constant loading starts
            // only after all of them are registered.
            runner.registerPredefinedException("Undefined_recursive_module");
            // Passes each module class to the runner in the same order that moduleMain calls their
            // entries. Pervasives comes first here, as it does there, and the standard-library
            // block spans 44 classes, ending at StdLabels.
            runner.loadConstant(ocaml.stdlib.Pervasives.class);
            runner.loadConstant(ocaml.stdlib.Array.class);
            runner.loadConstant(ocaml.stdlib.List.class);
            runner.loadConstant(ocaml.stdlib.Char.class);
            runner.loadConstant(ocaml.stdlib.String.class);
            runner.loadConstant(ocaml.stdlib.Sys.class);
            runner.loadConstant(ocaml.stdlib.Hashtbl.class);
            runner.loadConstant(ocaml.stdlib.Sort.class);
            runner.loadConstant(ocaml.stdlib.Marshal.class);
            runner.loadConstant(ocaml.stdlib.Obj.class);
            runner.loadConstant(ocaml.stdlib.Int32.class);
            runner.loadConstant(ocaml.stdlib.Int64.class);
            runner.loadConstant(ocaml.stdlib.Nativeint.class);
            runner.loadConstant(ocaml.stdlib.Lexing.class);
            runner.loadConstant(ocaml.stdlib.Parsing.class);
            runner.loadConstant(ocaml.stdlib.Set.class);
            runner.loadConstant(ocaml.stdlib.Map.class);
            runner.loadConstant(ocaml.stdlib.Stack.class);
            runner.loadConstant(ocaml.stdlib.Queue.class);
            runner.loadConstant(ocaml.stdlib.CamlinternalLazy.class);
            runner.loadConstant(ocaml.stdlib.Lazy.class);
            runner.loadConstant(ocaml.stdlib.Stream.class);
            runner.loadConstant(ocaml.stdlib.Buffer.class);
            runner.loadConstant(ocaml.stdlib.Printf.class);
            runner.loadConstant(ocaml.stdlib.Format.class);
            runner.loadConstant(ocaml.stdlib.Scanf.class);
            runner.loadConstant(ocaml.stdlib.Arg.class);
            runner.loadConstant(ocaml.stdlib.Printexc.class);
            runner.loadConstant(ocaml.stdlib.Gc.class);
            runner.loadConstant(ocaml.stdlib.Digest.class);
            runner.loadConstant(ocaml.stdlib.Random.class);
            runner.loadConstant(ocaml.stdlib.Callback.class);
            runner.loadConstant(ocaml.stdlib.CamlinternalOO.class);
            runner.loadConstant(ocaml.stdlib.Oo.class);
            runner.loadConstant(ocaml.stdlib.CamlinternalMod.class);
            runner.loadConstant(ocaml.stdlib.Genlex.class);
            runner.loadConstant(ocaml.stdlib.Weak.class);
            runner.loadConstant(ocaml.stdlib.Filename.class);
            runner.loadConstant(ocaml.stdlib.Complex.class);
            runner.loadConstant(ocaml.stdlib.ArrayLabels.class);
            runner.loadConstant(ocaml.stdlib.ListLabels.class);
            runner.loadConstant(ocaml.stdlib.StringLabels.class);
            runner.loadConstant(ocaml.stdlib.MoreLabels.class);
            runner.loadConstant(ocaml.stdlib.StdLabels.class);
            // Bigarray starts the ocaml.otherlibs classes. This is the same point at which the
            // entries in moduleMain leave ocaml.stdlib.
            runner.loadConstant(ocaml.otherlibs.bigarray.Bigarray.class);
            runner.loadConstant(ocaml.otherlibs.camomile.ConfigInt.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Bitsvect.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Bytesvect.class);
            runner.loadConstant(ocaml.otherlibs.camomile.AvlTree.class);
            runner.loadConstant(ocaml.otherlibs.camomile.ISet.class);
            runner.loadConstant(ocaml.otherlibs.camomile.IMap.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Tbl31.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Byte_labeled_dag.class);
            runner.loadConstant(ocaml.otherlibs.camomile.XArray.class);
            runner.loadConstant(ocaml.otherlibs.camomile.OOChannel.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UChar.class);
            runner.loadConstant(ocaml.otherlibs.camomile.USet.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UMap.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UCharTbl.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UnicodeString.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UText.class);
            runner.loadConstant(ocaml.otherlibs.camomile.XString.class);
            runner.loadConstant(ocaml.otherlibs.camomile.SubText.class);
            runner.loadConstant(ocaml.otherlibs.camomile.ULine.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Locale.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Hangul.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Unidata.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Charmap.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Unimap.class);
            runner.loadConstant(ocaml.otherlibs.camomile.CharEncoding.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UTF8.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UTF16.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UCS4.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UPervasives.class);
            runner.loadConstant(ocaml.otherlibs.camomile.CamomileDefaultConfig.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UCharInfo.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UNF.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UCol.class);
            runner.loadConstant(ocaml.otherlibs.camomile.CaseMap.class);
            runner.loadConstant(ocaml.otherlibs.camomile.URe.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UReStrParserType.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UReStrParser.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UReStrLexer.class);
            runner.loadConstant(ocaml.otherlibs.camomile.UReStr.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Main.class);
            runner.loadConstant(ocaml.otherlibs.camomile.Default.class);
            runner.loadConstant(ocaml.otherlibs.camomile.CamomileLibrary.class);
            runner.loadConstant(ocaml.otherlibs.unix.Unix.class);
            runner.loadConstant(ocaml.otherlibs.unix.UnixLabels.class);
            runner.loadConstant(ocaml.otherlibs.zip.Zlib.class);
            runner.loadConstant(ocaml.otherlibs.zip.Zip.class);
            runner.loadConstant(ocaml.otherlibs.zip.Gzip.class);
            // Str is the last ocaml.otherlibs class. From here on the classes come from the
            // barista package and then this package, as in moduleMain.
            runner.loadConstant(ocaml.otherlibs.str.Str.class);
            // The barista class literals begin here, still fully qualified because some of their
            // simple names, such as Lexer and ClassLoader, clash with other classes this file also
            // uses.
            runner.loadConstant(fr.x9c.barista.Utils.class);
            runner.loadConstant(fr.x9c.barista.InputStream.class);
            runner.loadConstant(fr.x9c.barista.OutputStream.class);
            runner.loadConstant(fr.x9c.barista.Consts.class);
            runner.loadConstant(fr.x9c.barista.Version.class);
            runner.loadConstant(fr.x9c.barista.Name.class);
            runner.loadConstant(fr.x9c.barista.Descriptor.class);
            runner.loadConstant(fr.x9c.barista.Signature.class);
            runner.loadConstant(fr.x9c.barista.ClassPath.class);
            runner.loadConstant(fr.x9c.barista.ConstantPool.class);
            runner.loadConstant(fr.x9c.barista.AccessFlag.class);
            runner.loadConstant(fr.x9c.barista.Annotation.class);
            runner.loadConstant(fr.x9c.barista.ByteCode.class);
            runner.loadConstant(fr.x9c.barista.Instruction.class);
            runner.loadConstant(fr.x9c.barista.Attribute.class);
            runner.loadConstant(fr.x9c.barista.Field.class);
            runner.loadConstant(fr.x9c.barista.Method.class);
            runner.loadConstant(fr.x9c.barista.ClassFile.class);
            runner.loadConstant(fr.x9c.barista.Traversal.class);
            runner.loadConstant(fr.x9c.barista.ClassDefinition.class);
            // Barista ClassLoader is qualified here too. An unqualified ClassLoader.class would
            // name java.lang.ClassLoader unless this package declared its own class of that name.
            runner.loadConstant(fr.x9c.barista.ClassLoader.class);
            runner.loadConstant(fr.x9c.barista.Source.class);
            runner.loadConstant(fr.x9c.barista.Printer.class);
            runner.loadConstant(fr.x9c.barista.Disassembler.class);
            // Barista Lexer. The unqualified Lexer.class further down is a separate class, and
            // both appear, just as both have entry calls in moduleMain.
            runner.loadConstant(fr.x9c.barista.Lexer.class);
            runner.loadConstant(fr.x9c.barista.Assembler.class);
            runner.loadConstant(fr.x9c.barista.Api.class);
            runner.loadConstant(fr.x9c.barista.BaristaLibrary.class);
            // Class literals from this package start here, using the same unqualified names and
            // order as the second half of moduleMain.
            runner.loadConstant(Debuginfo.class);
            runner.loadConstant(Misc.class);
            runner.loadConstant(Tbl.class);
            runner.loadConstant(Config.class);
            runner.loadConstant(Clflags.class);
            runner.loadConstant(Terminfo.class);
            runner.loadConstant(Ccomp.class);
            runner.loadConstant(Warnings.class);
            runner.loadConstant(Consistbl.class);
            runner.loadConstant(Linenum.class);
            runner.loadConstant(Location.class);
            runner.loadConstant(Longident.class);
            runner.loadConstant(Syntaxerr.class);
            runner.loadConstant(Parser.class);
            // This package's Lexer, loaded between Parser and Parse to match its entry position.
            runner.loadConstant(Lexer.class);
            runner.loadConstant(Parse.class);
            runner.loadConstant(Printast.class);
            runner.loadConstant(Unused_var.class);
            runner.loadConstant(Ident.class);
            runner.loadConstant(Path.class);
            runner.loadConstant(Primitive.class);
            runner.loadConstant(Types.class);
            runner.loadConstant(Btype.class);
            runner.loadConstant(Oprint.class);
            runner.loadConstant(Subst.class);
            runner.loadConstant(Predef.class);
            runner.loadConstant(Datarepr.class);
            runner.loadConstant(Env.class);
            runner.loadConstant(Typedtree.class);
            runner.loadConstant(Ctype.class);
            runner.loadConstant(Printtyp.class);
            runner.loadConstant(Includeclass.class);
            runner.loadConstant(Mtype.class);
            runner.loadConstant(Includecore.class);
            runner.loadConstant(Includemod.class);
            runner.loadConstant(Parmatch.class);
            runner.loadConstant(Typetexp.class);
            runner.loadConstant(Stypes.class);
            runner.loadConstant(Typecore.class);
            runner.loadConstant(Typedecl.class);
            runner.loadConstant(Typeclass.class);
            runner.loadConstant(Typemod.class);
            runner.loadConstant(Lambda.class);
            runner.loadConstant(Printlambda.class);
            runner.loadConstant(Typeopt.class);
            runner.loadConstant(Switch.class);
            runner.loadConstant(Matching.class);
            runner.loadConstant(Translobj.class);
            runner.loadConstant(Translcore.class);
            runner.loadConstant(Translclass.class);
            runner.loadConstant(Translmod.class);
            runner.loadConstant(Simplif.class);
            runner.loadConstant(Runtimedef.class);
            runner.loadConstant(Jclflags.class);
            runner.loadConstant(Jconfig.class);
            runner.loadConstant(Jcomp.class);
            runner.loadConstant(Jlambda.class);
            runner.loadConstant(Printjlambda.class);
            runner.loadConstant(Macroinstr.class);
            runner.loadConstant(Printminstr.class);
            runner.loadConstant(Bytecodeutils.class);
            runner.loadConstant(StackState.class);
            runner.loadConstant(Cadmiumprimitives.class);
            runner.loadConstant(Bytecodeprimitive.class);
            runner.loadConstant(Jcompilenv.class);
            runner.loadConstant(Bytecodegen.class);
            runner.loadConstant(Javalink.class);
            runner.loadConstant(Javalibrarian.class);
            runner.loadConstant(Jclosure.class);
            runner.loadConstant(Javagen.class);
            runner.loadConstant(Javapackager.class);
            runner.loadConstant(Pparse.class);
            runner.loadConstant(Javaerrors.class);
            runner.loadConstant(Javacompile.class);
            // Javamain is the last class loaded, mirroring its place as the last entry. The list
            // holds 196 classes, one per entry call in moduleMain.
            runner.loadConstant(Javamain.class);
            // execute is called only after every exception name and every class is in place. The
            // runner is returned only if execution completes without throwing.
            runner.execute();
            return runner;
        } catch (Throwable t) {
            // Catches failures from setup and from execution, including checked exceptions, and
            // rethrows each one unchanged. mainWithReturn therefore declares nothing, yet callers
            // can still receive a checked exception from it.
            throw cafesterolMain.<RuntimeException> sneakyThrow(t);
        }
    }

    /**
     * Embedding entry point. Setup is the same as in mainWithReturn, but argv, the three streams
     * and a raw java.util.Map of bindings come from the caller, and the method returns a Value
     * instead of the runner. CadmiumException is declared rather than hidden, and there is no
     * catch, so anything thrown here reaches the caller directly and no runner is handed back.
     */
    public static Value mainScripting(String[] argv, java.util.Map bindings, java.io.InputStream stdIn, java.io.PrintStream stdOut, java.io.PrintStream stdErr)
            throws CadmiumException {
        // The runner is typed as AbstractNativeRunner because only inherited methods are used on
        // it afterwards. The parameters differ from mainWithReturn only in that stdIn, stdOut and
        // stdErr come from the arguments; the resource, the boolean and the jar name are the same.
        AbstractNativeRunner runner = new cafesterolMain(
                fr.x9c.cadmium.kernel.NativeParameters.fromStream(
                        cafesterolMain.class.getResourceAsStream("cadmium.parameters"),
                        argv,
                        stdIn,
                        stdOut,
                        stdErr,
                        false,
                        "ocamljava.jar"));
        // Registers the same twelve predefined exception names, in the same order as
        // mainWithReturn, before any class is loaded.
        runner.registerPredefinedException("Out_of_memory");
        runner.registerPredefinedException("Sys_error");
        runner.registerPredefinedException("Failure");
        runner.registerPredefinedException("Invalid_argument");
        runner.registerPredefinedException("End_of_file");
        runner.registerPredefinedException("Division_by_zero");
        runner.registerPredefinedException("Not_found");
        runner.registerPredefinedException("Match_failure");
        runner.registerPredefinedException("Stack_overflow");
        runner.registerPredefinedException("Sys_blocked_io");
        runner.registerPredefinedException("Assert_failure");
        runner.registerPredefinedException("Undefined_recursive_module");
        // Same 196 classes, in the same order as in mainWithReturn and moduleMain. A module added
        // to one of the three lists needs the same change in the other two.
        runner.loadConstant(ocaml.stdlib.Pervasives.class);
        runner.loadConstant(ocaml.stdlib.Array.class);
        runner.loadConstant(ocaml.stdlib.List.class);
        runner.loadConstant(ocaml.stdlib.Char.class);
        runner.loadConstant(ocaml.stdlib.String.class);
        runner.loadConstant(ocaml.stdlib.Sys.class);
        runner.loadConstant(ocaml.stdlib.Hashtbl.class);
        runner.loadConstant(ocaml.stdlib.Sort.class);
        runner.loadConstant(ocaml.stdlib.Marshal.class);
        runner.loadConstant(ocaml.stdlib.Obj.class);
        runner.loadConstant(ocaml.stdlib.Int32.class);
        runner.loadConstant(ocaml.stdlib.Int64.class);
        runner.loadConstant(ocaml.stdlib.Nativeint.class);
        runner.loadConstant(ocaml.stdlib.Lexing.class);
        runner.loadConstant(ocaml.stdlib.Parsing.class);
        runner.loadConstant(ocaml.stdlib.Set.class);
        runner.loadConstant(ocaml.stdlib.Map.class);
        runner.loadConstant(ocaml.stdlib.Stack.class);
        runner.loadConstant(ocaml.stdlib.Queue.class);
        runner.loadConstant(ocaml.stdlib.CamlinternalLazy.class);
        runner.loadConstant(ocaml.stdlib.Lazy.class);
        runner.loadConstant(ocaml.stdlib.Stream.class);
        runner.loadConstant(ocaml.stdlib.Buffer.class);
        runner.loadConstant(ocaml.stdlib.Printf.class);
        runner.loadConstant(ocaml.stdlib.Format.class);
        runner.loadConstant(ocaml.stdlib.Scanf.class);
        runner.loadConstant(ocaml.stdlib.Arg.class);
        runner.loadConstant(ocaml.stdlib.Printexc.class);
        runner.loadConstant(ocaml.stdlib.Gc.class);
        runner.loadConstant(ocaml.stdlib.Digest.class);
        runner.loadConstant(ocaml.stdlib.Random.class);
        runner.loadConstant(ocaml.stdlib.Callback.class);
        runner.loadConstant(ocaml.stdlib.CamlinternalOO.class);
        runner.loadConstant(ocaml.stdlib.Oo.class);
        runner.loadConstant(ocaml.stdlib.CamlinternalMod.class);
        runner.loadConstant(ocaml.stdlib.Genlex.class);
        runner.loadConstant(ocaml.stdlib.Weak.class);
        runner.loadConstant(ocaml.stdlib.Filename.class);
        runner.loadConstant(ocaml.stdlib.Complex.class);
        runner.loadConstant(ocaml.stdlib.ArrayLabels.class);
        runner.loadConstant(ocaml.stdlib.ListLabels.class);
        runner.loadConstant(ocaml.stdlib.StringLabels.class);
        runner.loadConstant(ocaml.stdlib.MoreLabels.class);
        runner.loadConstant(ocaml.stdlib.StdLabels.class);
        runner.loadConstant(ocaml.otherlibs.bigarray.Bigarray.class);
        runner.loadConstant(ocaml.otherlibs.camomile.ConfigInt.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Bitsvect.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Bytesvect.class);
        runner.loadConstant(ocaml.otherlibs.camomile.AvlTree.class);
        runner.loadConstant(ocaml.otherlibs.camomile.ISet.class);
        runner.loadConstant(ocaml.otherlibs.camomile.IMap.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Tbl31.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Byte_labeled_dag.class);
        runner.loadConstant(ocaml.otherlibs.camomile.XArray.class);
        runner.loadConstant(ocaml.otherlibs.camomile.OOChannel.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UChar.class);
        runner.loadConstant(ocaml.otherlibs.camomile.USet.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UMap.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UCharTbl.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UnicodeString.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UText.class);
        runner.loadConstant(ocaml.otherlibs.camomile.XString.class);
        runner.loadConstant(ocaml.otherlibs.camomile.SubText.class);
        runner.loadConstant(ocaml.otherlibs.camomile.ULine.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Locale.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Hangul.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Unidata.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Charmap.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Unimap.class);
        runner.loadConstant(ocaml.otherlibs.camomile.CharEncoding.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UTF8.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UTF16.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UCS4.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UPervasives.class);
        runner.loadConstant(ocaml.otherlibs.camomile.CamomileDefaultConfig.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UCharInfo.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UNF.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UCol.class);
        runner.loadConstant(ocaml.otherlibs.camomile.CaseMap.class);
        runner.loadConstant(ocaml.otherlibs.camomile.URe.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UReStrParserType.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UReStrParser.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UReStrLexer.class);
        runner.loadConstant(ocaml.otherlibs.camomile.UReStr.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Main.class);
        runner.loadConstant(ocaml.otherlibs.camomile.Default.class);
        runner.loadConstant(ocaml.otherlibs.camomile.CamomileLibrary.class);
        runner.loadConstant(ocaml.otherlibs.unix.Unix.class);
        runner.loadConstant(ocaml.otherlibs.unix.UnixLabels.class);
        runner.loadConstant(ocaml.otherlibs.zip.Zlib.class);
        runner.loadConstant(ocaml.otherlibs.zip.Zip.class);
        runner.loadConstant(ocaml.otherlibs.zip.Gzip.class);
        runner.loadConstant(ocaml.otherlibs.str.Str.class);
        runner.loadConstant(fr.x9c.barista.Utils.class);
        runner.loadConstant(fr.x9c.barista.InputStream.class);
        runner.loadConstant(fr.x9c.barista.OutputStream.class);
        runner.loadConstant(fr.x9c.barista.Consts.class);
        runner.loadConstant(fr.x9c.barista.Version.class);
        runner.loadConstant(fr.x9c.barista.Name.class);
        runner.loadConstant(fr.x9c.barista.Descriptor.class);
        runner.loadConstant(fr.x9c.barista.Signature.class);
        runner.loadConstant(fr.x9c.barista.ClassPath.class);
        runner.loadConstant(fr.x9c.barista.ConstantPool.class);
        runner.loadConstant(fr.x9c.barista.AccessFlag.class);
        runner.loadConstant(fr.x9c.barista.Annotation.class);
        runner.loadConstant(fr.x9c.barista.ByteCode.class);
        runner.loadConstant(fr.x9c.barista.Instruction.class);
        runner.loadConstant(fr.x9c.barista.Attribute.class);
        runner.loadConstant(fr.x9c.barista.Field.class);
        runner.loadConstant(fr.x9c.barista.Method.class);
        runner.loadConstant(fr.x9c.barista.ClassFile.class);
        runner.loadConstant(fr.x9c.barista.Traversal.class);
        runner.loadConstant(fr.x9c.barista.ClassDefinition.class);
        runner.loadConstant(fr.x9c.barista.ClassLoader.class);
        runner.loadConstant(fr.x9c.barista.Source.class);
        runner.loadConstant(fr.x9c.barista.Printer.class);
        runner.loadConstant(fr.x9c.barista.Disassembler.class);
        runner.loadConstant(fr.x9c.barista.Lexer.class);
        runner.loadConstant(fr.x9c.barista.Assembler.class);
        runner.loadConstant(fr.x9c.barista.Api.class);
        // BaristaLibrary closes the barista classes. The remaining literals name this package's
        // classes, with no package prefix.
        runner.loadConstant(fr.x9c.barista.BaristaLibrary.class);
        runner.loadConstant(Debuginfo.class);
        runner.loadConstant(Misc.class);
        runner.loadConstant(Tbl.class);
        runner.loadConstant(Config.class);
        runner.loadConstant(Clflags.class);
        runner.loadConstant(Terminfo.class);
        runner.loadConstant(Ccomp.class);
        runner.loadConstant(Warnings.class);
        runner.loadConstant(Consistbl.class);
        runner.loadConstant(Linenum.class);
        runner.loadConstant(Location.class);
        runner.loadConstant(Longident.class);
        runner.loadConstant(Syntaxerr.class);
        runner.loadConstant(Parser.class);
        runner.loadConstant(Lexer.class);
        runner.loadConstant(Parse.class);
        runner.loadConstant(Printast.class);
        runner.loadConstant(Unused_var.class);
        runner.loadConstant(Ident.class);
        runner.loadConstant(Path.class);
        runner.loadConstant(Primitive.class);
        runner.loadConstant(Types.class);
        runner.loadConstant(Btype.class);
        runner.loadConstant(Oprint.class);
        runner.loadConstant(Subst.class);
        runner.loadConstant(Predef.class);
        runner.loadConstant(Datarepr.class);
        runner.loadConstant(Env.class);
        runner.loadConstant(Typedtree.class);
        runner.loadConstant(Ctype.class);
        runner.loadConstant(Printtyp.class);
        runner.loadConstant(Includeclass.class);
        runner.loadConstant(Mtype.class);
        runner.loadConstant(Includecore.class);
        runner.loadConstant(Includemod.class);
        runner.loadConstant(Parmatch.class);
        runner.loadConstant(Typetexp.class);
        runner.loadConstant(Stypes.class);
        runner.loadConstant(Typecore.class);
        runner.loadConstant(Typedecl.class);
        runner.loadConstant(Typeclass.class);
        runner.loadConstant(Typemod.class);
        runner.loadConstant(Lambda.class);
        runner.loadConstant(Printlambda.class);
        runner.loadConstant(Typeopt.class);
        runner.loadConstant(Switch.class);
        runner.loadConstant(Matching.class);
        runner.loadConstant(Translobj.class);
        runner.loadConstant(Translcore.class);
        runner.loadConstant(Translclass.class);
        runner.loadConstant(Translmod.class);
        runner.loadConstant(Simplif.class);
        runner.loadConstant(Runtimedef.class);
        runner.loadConstant(Jclflags.class);
        runner.loadConstant(Jconfig.class);
        runner.loadConstant(Jcomp.class);
        runner.loadConstant(Jlambda.class);
        runner.loadConstant(Printjlambda.class);
        runner.loadConstant(Macroinstr.class);
        runner.loadConstant(Printminstr.class);
        runner.loadConstant(Bytecodeutils.class);
        runner.loadConstant(StackState.class);
        runner.loadConstant(Cadmiumprimitives.class);
        runner.loadConstant(Bytecodeprimitive.class);
        runner.loadConstant(Jcompilenv.class);
        runner.loadConstant(Bytecodegen.class);
        runner.loadConstant(Javalink.class);
        runner.loadConstant(Javalibrarian.class);
        runner.loadConstant(Jclosure.class);
        runner.loadConstant(Javagen.class);
        runner.loadConstant(Javapackager.class);
        runner.loadConstant(Pparse.class);
        runner.loadConstant(Javaerrors.class);
        runner.loadConstant(Javacompile.class);
        // Javamain is again the last class loaded, matching its place as the last entry in
        // moduleMain.
        runner.loadConstant(Javamain.class);
        // executeWithBindings is used here in place of execute, handing the caller's map to the
        // runner. The map is passed as given, with no copy or check in this method.
        runner.executeWithBindings(bindings);
        // The method returns the Value read back through getResult after execution has finished.
        // Nothing here converts or checks that value.
        return runner.getResult();
    }

    /**
     * Command-line entry point. It delegates to mainWithReturn and discards the returned runner,
     * so any failure leaves main as the original throwable through sneakyThrow.
     */
    public static void main(String[] argv) {
        mainWithReturn(argv);
    }

    /**
     * Generic rethrow. The cast to T is unchecked and erased, so t is thrown exactly as it is,
     * whatever its type. Call sites infer T as RuntimeException, so no checked exception needs to
     * be declared where it is used. The RuntimeException return type exists only so callers can
     * write throw sneakyThrow(t) and satisfy the compiler's flow analysis; the method itself
     * always throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // After erasure the cast performs no runtime check, so checked exceptions pass through as
        // readily as unchecked ones. A null t would make this statement throw a
        // NullPointerException instead.
        throw (T) t;
    }
}
