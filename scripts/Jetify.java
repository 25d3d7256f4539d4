// Build step (run by scripts/aapt.sh): rewrites a library jar from the old android.support names to
// androidx with the served jetifier-processor, as Android's Gradle plugin would; SmartRefreshLayout
// 2.1.0 is published against android.support. Usage: java -cp 'target/jetifier/*' Jetify.java IN OUT
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // One mapping only: the jar named by the first argument is rewritten to the path in the
        // second; with either argument missing, main throws ArrayIndexOutOfBoundsException.
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, false);
    }
}
