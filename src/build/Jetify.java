import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Rewrites support-library AARs to AndroidX in place (classes.jar bytecode, res XML, manifest), as the Android
 * Gradle plugin does with android.enableJetifier=true. Run by the JDK source launcher from maven-antrun-plugin
 * with jetifier-processor on the class path: java -cp ... Jetify.java some.aar ...
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        // One processor is built up front and reused for every AAR named on the command line.
        Processor processor = Processor.Companion.createProcessor4(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false, // reversedMode
                false, // rewritingSupportLib
                true,  // useFallbackIfTypeIsMissing
                false, // allowAmbiguousPackages
                false, // stripSignatures
                null,  // dataBindingVersion
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        for (String arg : args) {
            File in = new File(arg);
            // The result goes to a sibling temp file, which then replaces the input.
            File out = new File(arg + ".jetified.tmp");
            TransformationResult r = processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            // REPLACE_EXISTING is needed because the input file still exists; without it the move
            // throws FileAlreadyExistsException.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + in.getName() + " (" + r.getNumberOfLibsModified() + " modified)");
        }
    }
}
