import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by the pom in generate-sources (Maven alone can't use AARs or compile Android resources):
 * 1. unpacks each AAR that copy-dependencies put in target/aar and extracts its classes.jar (and libs/*.jar)
 *    into target/classes, so that javac and the tests see the library classes;
 * 2. runs Debian's aapt on the app's res (first, so that it wins) and every AAR's res, writing the app's R,
 *    target/R.txt and the resources apk that Robolectric reads;
 * 3. writes an R class for each AAR's package, holding just the symbols of its own R.txt with the app's ids;
 * 4. writes com/android/tools/test_config.properties for Robolectric.
 * Arguments: the project base directory, the app package.
 */
public class Resources {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        String appPackage = args[1];
        Path target = base.resolve("target");
        Path aarDir = target.resolve("aar");
        Path classes = target.resolve("classes");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        deleteTree(gen);
        Files.createDirectories(gen);

        List<Path> libs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        File[] aars = aarDir.toFile().listFiles((d, n) -> n.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            Path out = aarDir.resolve(aar.getName().replaceAll("\\.aar$", ""));
            deleteTree(out);
            unzip(new FileInputStream(aar), out, null);
            // aapt 1 knows framework attributes up to API 29: core 1.9's android:lStar (API 31) goes.
            Path values = out.resolve("res/values/values.xml");
            if (Files.exists(values)) {
                Files.writeString(values, Files.readString(values).replace("<attr name=\"android:lStar\"/>", ""));
            }
            for (String jar : jarsIn(out)) {
                unzip(new FileInputStream(out.resolve(jar).toFile()), classes, "META-INF/");
            }
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find() && Files.exists(out.resolve("R.txt"))) {
                    libs.add(out);
                    packages.add(m.group(1));
                }
            }
        }

        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (File aar : aars) {
            Path res = aarDir.resolve(aar.getName().replaceAll("\\.aar$", "")).resolve("res");
            if (Files.isDirectory(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            ids.put(p[1] + " " + p[2], line);
        }
        Set<String> done = new HashSet<>(Set.of(appPackage));
        for (int i = 0; i < libs.size(); i++) {
            if (done.add(packages.get(i))) {
                writeR(gen, packages.get(i), Files.readAllLines(libs.get(i).resolve("R.txt")), ids);
            }
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /** An R class with the symbols that one library names, at the ids that the app's R.txt gives them. */
    static void writeR(Path gen, String pkg, List<String> symbols, Map<String, String> ids) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : symbols) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) {
                continue;
            }
            String ours = ids.get(p[1] + " " + p[2]);
            if (ours == null && p[2].contains("_android_lStar")) {
                ours = ids.get(p[1] + " " + p[2].replace("_android_", "_")); // read through the library's own lStar
            }
            if (ours == null) {
                continue; // e.g. the support-library symbols that Calligraphy's R.txt names and AndroidX lacks
            }
            String[] o = ours.split(" ", 4);
            String value = o[0].equals("int[]") ? "{ " + o[3].replaceAll("[{}]", "").trim() + " }" : o[3];
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(o[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    static List<String> jarsIn(Path aar) throws IOException {
        List<String> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) {
            jars.add("classes.jar");
        }
        Path libs = aar.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (DirectoryStream<Path> s = Files.newDirectoryStream(libs, "*.jar")) {
                for (Path p : s) {
                    jars.add("libs/" + p.getFileName());
                }
            }
        }
        return jars;
    }

    static void unzip(InputStream in, Path out, String skipPrefix) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || (skipPrefix != null && e.getName().startsWith(skipPrefix))) {
                    continue;
                }
                Path file = out.resolve(e.getName()).normalize();
                Files.createDirectories(file.getParent());
                Files.copy(zip, file, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (var walk = Files.walk(dir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
