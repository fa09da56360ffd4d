/*
 * Builds the top-level library value for the Cadmium runtime by gathering every submodule into one
 * global block. `entry` creates a global named BaristaLibrary with 27 slots. It then looks up each
 * BaristaLibrary__ submodule global by name and stores it at a fixed index, from Utils at 0 to Api
 * at 26. Each slot gets whatever the submodule global refers to at the moment `entry` runs. So
 * those globals need their values before this call if the slots are to be meaningful.
 */
package fr.x9c.barista;

import fr.x9c.cadmium.kernel.AbstractNativeRunner;
import fr.x9c.cadmium.kernel.Fail;
import fr.x9c.cadmium.kernel.Fatal;
import fr.x9c.cadmium.kernel.Value;

/**
 * Holds only the static entry point. No instances and no state of its own; everything lives in
 * runtime globals.
 */
public final class BaristaLibrary {



// Stores every submodule global into its slot of the library global block.
public static Value entry(AbstractNativeRunner runner)
       throws Fail.Exception, Fatal.Exception {
            // The size 27 matches indices 0 through 26 used below. Adding a submodule means
            // raising this count, or the new `set` lands outside the block.
            runner.createGlobal("BaristaLibrary",27);
            // The global is fetched again before every store. Each libraryN names the same block
            // created above, so the repeated lookups do not change the result.
            Value library0=runner.getGlobal("BaristaLibrary");
Value utilsModule= runner.getGlobal("BaristaLibrary__Utils");
library0.asBlock().set(0, utilsModule);
Value library1=runner.getGlobal("BaristaLibrary");
Value inputStreamModule= runner.getGlobal("BaristaLibrary__InputStream");
library1.asBlock().set(1, inputStreamModule);
Value library2=runner.getGlobal("BaristaLibrary");
Value outputStreamModule= runner.getGlobal("BaristaLibrary__OutputStream");
library2.asBlock().set(2, outputStreamModule);
Value library3=runner.getGlobal("BaristaLibrary");
Value constsModule= runner.getGlobal("BaristaLibrary__Consts");
library3.asBlock().set(3, constsModule);
Value library4=runner.getGlobal("BaristaLibrary");
Value versionModule= runner.getGlobal("BaristaLibrary__Version");
library4.asBlock().set(4, versionModule);
Value library5=runner.getGlobal("BaristaLibrary");
Value nameModule= runner.getGlobal("BaristaLibrary__Name");
library5.asBlock().set(5, nameModule);
Value library6=runner.getGlobal("BaristaLibrary");
Value descriptorModule= runner.getGlobal("BaristaLibrary__Descriptor");
library6.asBlock().set(6, descriptorModule);
Value library7=runner.getGlobal("BaristaLibrary");
Value signatureModule= runner.getGlobal("BaristaLibrary__Signature");
library7.asBlock().set(7, signatureModule);
Value library8=runner.getGlobal("BaristaLibrary");
Value classPathModule= runner.getGlobal("BaristaLibrary__ClassPath");
library8.asBlock().set(8, classPathModule);
Value library9=runner.getGlobal("BaristaLibrary");
// Slot indices are the public layout of the library value. Code that reads a submodule by
// position, for example slot 9 for ConstantPool, depends on this exact order.
Value constantPoolModule= runner.getGlobal("BaristaLibrary__ConstantPool");
library9.asBlock().set(9, constantPoolModule);
Value library10=runner.getGlobal("BaristaLibrary");
Value accessFlagModule= runner.getGlobal("BaristaLibrary__AccessFlag");
library10.asBlock().set(10, accessFlagModule);
Value library11=runner.getGlobal("BaristaLibrary");
Value annotationModule= runner.getGlobal("BaristaLibrary__Annotation");
library11.asBlock().set(11, annotationModule);
Value library12=runner.getGlobal("BaristaLibrary");
Value byteCodeModule= runner.getGlobal("BaristaLibrary__ByteCode");
library12.asBlock().set(12, byteCodeModule);
Value library13=runner.getGlobal("BaristaLibrary");
Value instructionModule= runner.getGlobal("BaristaLibrary__Instruction");
library13.asBlock().set(13, instructionModule);
Value library14=runner.getGlobal("BaristaLibrary");
Value attributeModule= runner.getGlobal("BaristaLibrary__Attribute");
library14.asBlock().set(14, attributeModule);
Value library15=runner.getGlobal("BaristaLibrary");
Value fieldModule= runner.getGlobal("BaristaLibrary__Field");
library15.asBlock().set(15, fieldModule);
Value library16=runner.getGlobal("BaristaLibrary");
Value methodModule= runner.getGlobal("BaristaLibrary__Method");
library16.asBlock().set(16, methodModule);
Value library17=runner.getGlobal("BaristaLibrary");
Value classFileModule= runner.getGlobal("BaristaLibrary__ClassFile");
library17.asBlock().set(17, classFileModule);
Value library18=runner.getGlobal("BaristaLibrary");
Value traversalModule= runner.getGlobal("BaristaLibrary__Traversal");
library18.asBlock().set(18, traversalModule);
Value library19=runner.getGlobal("BaristaLibrary");
Value classDefinitionModule= runner.getGlobal("BaristaLibrary__ClassDefinition");
library19.asBlock().set(19, classDefinitionModule);
Value library20=runner.getGlobal("BaristaLibrary");
Value classLoaderModule= runner.getGlobal("BaristaLibrary__ClassLoader");
library20.asBlock().set(20, classLoaderModule);
Value library21=runner.getGlobal("BaristaLibrary");
Value sourceModule= runner.getGlobal("BaristaLibrary__Source");
library21.asBlock().set(21, sourceModule);
Value library22=runner.getGlobal("BaristaLibrary");
Value printerModule= runner.getGlobal("BaristaLibrary__Printer");
library22.asBlock().set(22, printerModule);
Value library23=runner.getGlobal("BaristaLibrary");
Value disassemblerModule= runner.getGlobal("BaristaLibrary__Disassembler");
library23.asBlock().set(23, disassemblerModule);
Value library24=runner.getGlobal("BaristaLibrary");
Value lexerModule= runner.getGlobal("BaristaLibrary__Lexer");
library24.asBlock().set(24, lexerModule);
Value library25=runner.getGlobal("BaristaLibrary");
Value assemblerModule= runner.getGlobal("BaristaLibrary__Assembler");
library25.asBlock().set(25, assemblerModule);
Value library26=runner.getGlobal("BaristaLibrary");
// Api takes the last slot, 26, which is the highest index the 27-slot block allows.
Value apiModule= runner.getGlobal("BaristaLibrary__Api");
library26.asBlock().set(26, apiModule);
// ZERO is returned as the result of the entry call once all 27 slots are filled.
return Value.ZERO;
}

};
