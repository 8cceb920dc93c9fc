import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * Android resources without the Android Gradle plugin, for Debian's aapt (aapt1, API 29).
 *
 * <pre>
 * fix-res &lt;build dir&gt; &lt;aar dir&gt;...   rewrite each AAR's res/ into res-fixed/ so that aapt1 accepts it
 * gen-r &lt;aapt R.txt&gt; &lt;out dir&gt; &lt;app package&gt; &lt;aar dir&gt;...   write R.java for the app and each library
 * </pre>
 */
public class AndroidRes {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String AAPT = "http://schemas.android.com/aapt";
    static final String XMLNS = "http://www.w3.org/2000/xmlns/";

    public static void main(String[] args) throws Exception {
        List<String> rest = List.of(args).subList(Math.min(args.length, 2), args.length);
        if (args.length >= 2 && args[0].equals("fix-res")) {
            new FixRes(Path.of(args[1])).run(rest);
        } else if (args.length >= 4 && args[0].equals("gen-r")) {
            genR(Path.of(args[1]), Path.of(args[2]), args[3], rest.subList(2, rest.size()));
        } else {
            System.err.println("usage: AndroidRes fix-res <build/android> <aar dir>...\n"
                    + "       AndroidRes gen-r <aapt R.txt> <out dir> <app package> <aar dir>...");
            System.exit(2);
        }
    }

    // ---------------------------------------------------------------- fix-res

    static class FixRes {
        static final Pattern MACRO = Pattern.compile("@macro/(\\w+)");
        static final Pattern FW_REF = Pattern.compile("([@?])(\\*?)android:(?:(\\w+)/)?([\\w.]+)");
        final Set<String> fwPublic, fwAll;
        final Map<String, String> macros = new HashMap<>();
        final Map<String, Integer> counts = new TreeMap<>();
        final List<String> dropped = new ArrayList<>();
        final DocumentBuilder parser;
        final Transformer writer;

        FixRes(Path build) throws Exception {
            fwPublic = framework(build.resolve("framework-public.txt"));
            fwAll = framework(build.resolve("framework-all.txt"));
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            parser = f.newDocumentBuilder();
            writer = TransformerFactory.newInstance().newTransformer();
            writer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        }

        static Set<String> framework(Path file) throws IOException {
            return Files.readAllLines(file).stream().map(l -> l.substring(l.indexOf(' ') + 1)).collect(Collectors.toSet());
        }

        void run(List<String> aarDirs) throws Exception {
            List<Path> resDirs = aarDirs.stream().map(d -> Path.of(d, "res")).filter(Files::isDirectory).toList();
            for (Path res : resDirs) { // macros first: a library may use another one's
                for (Path values : list(res)) {
                    String name = values.getFileName().toString();
                    if (!name.startsWith("values") || !keepFolder(name)) continue;
                    for (Path file : list(values)) {
                        for (Element m : children(parse(file).getDocumentElement(), "macro")) {
                            macros.put(m.getAttribute("name"), m.getTextContent().trim());
                        }
                    }
                }
            }
            for (Path res : resDirs) {
                Path out = res.resolveSibling("res-fixed");
                deleteTree(out);
                Files.createDirectories(out);
                for (Path folder : list(res)) {
                    String name = folder.getFileName().toString();
                    if (!keepFolder(name)) {
                        count("folders left out");
                        continue;
                    }
                    count("folders kept");
                    Path target = Files.createDirectories(out.resolve(name));
                    for (Path file : list(folder)) {
                        String fileName = file.getFileName().toString();
                        if (!fileName.endsWith(".xml") || name.startsWith("raw")) {
                            Files.copy(file, target.resolve(fileName));
                        } else if (name.startsWith("values")) {
                            Document doc = parse(file);
                            fixValues(doc);
                            write(doc, target.resolve(fileName));
                        } else {
                            fixXmlFile(parse(file), target, fileName.substring(0, fileName.length() - 4));
                        }
                    }
                }
            }
            counts.forEach((k, v) -> System.out.println(k + ": " + v));
            dropped.forEach(d -> System.out.println("  dropped " + d));
        }

        /** Leaves out API levels above 29 and translations (a language qualifier: "fr", "b+sr+Latn"). */
        static boolean keepFolder(String name) {
            String[] qualifiers = name.split("-");
            for (int i = 1; i < qualifiers.length; i++) {
                String q = qualifiers[i];
                if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > 29) return false;
                if (q.matches("[a-z]{2,3}") && !q.equals("car") || q.startsWith("b+")) return false;
            }
            return true;
        }

        void fixValues(Document doc) {
            expandMacros(doc.getDocumentElement());
            for (Element e : children(doc.getDocumentElement(), null)) {
                String tag = e.getTagName(), name = e.getAttribute("name");
                switch (tag) {
                    case "macro" -> e.getParentNode().removeChild(e);
                    case "id" -> asItem(e, "id");
                    case "dimen" -> {
                        if (e.getTextContent().trim().endsWith("%")) asItem(e, "dimen");
                    }
                    case "declare-styleable" -> {
                        Set<String> seen = new HashSet<>();
                        for (Element a : children(e, "attr")) {
                            String attr = a.getAttribute("name");
                            if (!seen.add(attr)) {
                                drop(a, "duplicate styleable attrs", name + " " + attr);
                            } else if (attr.startsWith("android:")) {
                                if (!fwPublic.contains("attr/" + attr.substring(8))) {
                                    drop(a, "unknown android: styleable attrs (gen-r puts them back)", name + " " + attr);
                                }
                                a.removeAttribute("format");
                            }
                        }
                    }
                    case "style" -> {
                        for (Element item : children(e, "item")) {
                            String attr = item.getAttribute("name");
                            if (attr.startsWith("android:") && !fwPublic.contains("attr/" + attr.substring(8))) {
                                drop(item, "unknown android: style items", name + " " + attr);
                            } else if (badRef(item.getTextContent())) {
                                drop(item, "style items naming non-public framework resources", name + " " + attr);
                            }
                        }
                    }
                    default -> {
                        for (Element item : children(e, "item")) {
                            if (badRef(item.getTextContent())) drop(item, "items naming non-public framework resources", name);
                        }
                        if (badRef(e.getTextContent())) drop(e, "values naming non-public framework resources", name);
                    }
                }
            }
        }

        /** Layouts, drawables, ...: inline {@code <aapt:attr>} into own files, then clean attributes. */
        void fixXmlFile(Document doc, Path folder, String base) throws Exception {
            expandMacros(doc.getDocumentElement());
            String type = folder.getFileName().toString().split("-")[0];
            int n = 0;
            for (Element inline : inlineAttrs(doc.getDocumentElement(), new ArrayList<>())) {
                Element parent = (Element) inline.getParentNode();
                parent.removeChild(inline);
                String attr = inline.getAttribute("name"), prefix = attr.substring(0, attr.indexOf(':'));
                List<Element> content = children(inline, null);
                if (content.size() != 1) throw new IllegalStateException(base + ": aapt:attr needs one child");
                String name = "_" + base + "__" + n++;
                Document extracted = parser.newDocument();
                Element root = (Element) extracted.importNode(content.get(0), true);
                extracted.appendChild(root);
                for (Attr ns : attributes(doc.getDocumentElement())) {
                    if (XMLNS.equals(ns.getNamespaceURI()) && !root.hasAttribute(ns.getName())) {
                        root.setAttributeNS(XMLNS, ns.getName(), ns.getValue());
                    }
                }
                fixXmlFile(extracted, folder, name);
                parent.setAttributeNS(parent.lookupNamespaceURI(prefix), attr, "@" + type + "/" + name);
                count("inline aapt:attr extracted");
            }
            fixAttributes(doc.getDocumentElement());
            write(doc, folder.resolve(base + ".xml"));
        }

        static List<Element> inlineAttrs(Element e, List<Element> found) {
            for (Element c : children(e, null)) {
                if (AAPT.equals(c.getNamespaceURI()) && c.getLocalName().equals("attr")) found.add(c);
                else inlineAttrs(c, found);
            }
            return found;
        }

        void fixAttributes(Element e) {
            for (Attr a : attributes(e)) {
                String v = a.getValue();
                if (ANDROID.equals(a.getNamespaceURI()) && !fwPublic.contains("attr/" + a.getLocalName())) {
                    e.removeAttributeNode(a);
                    count("unknown android: attributes dropped");
                } else if (badRef(v)) {
                    e.removeAttributeNode(a);
                    count("attributes naming non-public framework resources dropped");
                } else if (v.startsWith("@id/")) {
                    a.setValue("@+id/" + v.substring(4));
                    count("@id/ made @+id/");
                }
            }
            children(e, null).forEach(this::fixAttributes);
        }

        /** Replaces {@code @macro/x} in all attribute values and texts below node. */
        void expandMacros(Node node) {
            if (node instanceof Element e) attributes(e).forEach(a -> a.setValue(expand(a.getValue())));
            if (node instanceof Text t) t.setData(expand(t.getData()));
            for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling()) expandMacros(c);
        }

        String expand(String v) {
            Matcher m = MACRO.matcher(v);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String body = macros.get(m.group(1));
                if (body == null) throw new IllegalStateException("unknown macro " + m.group());
                m.appendReplacement(sb, Matcher.quoteReplacement(expand(body)));
                count("macro uses expanded");
            }
            return m.appendTail(sb).toString();
        }

        /** True for a reference to a framework resource that aapt1 does not have or that is not public. */
        boolean badRef(String value) {
            Matcher m = FW_REF.matcher(value.trim());
            if (!m.matches()) return false;
            String type = m.group(3) != null ? m.group(3) : m.group(1).equals("?") ? "attr" : "";
            return !(m.group(2).isEmpty() ? fwPublic : fwAll).contains(type + "/" + m.group(4));
        }

        void asItem(Element e, String type) {
            ((Element) e.getOwnerDocument().renameNode(e, null, "item")).setAttribute("type", type);
            count("<" + type + "> made <item type=\"" + type + "\">");
        }

        void drop(Element e, String kind, String what) {
            e.getParentNode().removeChild(e);
            count("dropped " + kind);
            dropped.add(kind + ": " + what);
        }

        void count(String what) {
            counts.merge(what, 1, Integer::sum);
        }

        Document parse(Path file) throws Exception {
            return parser.parse(file.toFile());
        }

        void write(Document doc, Path file) throws Exception {
            writer.transform(new DOMSource(doc), new StreamResult(file.toFile()));
        }
    }

    static List<Element> children(Element e, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element el && (tag == null || tag.equals(el.getTagName()))) list.add(el);
        }
        return list;
    }

    static List<Attr> attributes(Element e) {
        List<Attr> list = new ArrayList<>();
        for (int i = 0; i < e.getAttributes().getLength(); i++) list.add((Attr) e.getAttributes().item(i));
        return list;
    }

    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().toList();
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    // ---------------------------------------------------------------- gen-r

    /** One R.txt: plain ids by type and name, and styleables as attr (field suffix) -> attr id in index order. */
    record Symbols(Map<String, Map<String, Integer>> ints, Map<String, Map<String, Integer>> styleables) {
        static Symbols read(Path rTxt) throws IOException {
            Symbols s = new Symbols(new TreeMap<>(), new TreeMap<>());
            String styleable = null;
            int[] ids = {};
            for (String line : Files.readAllLines(rTxt)) {
                String[] w = line.trim().split("\\s+", 4);
                if (w.length < 4) continue;
                if (w[0].equals("int[]")) {
                    styleable = w[2];
                    String body = w[3].replaceAll("[{}\\s]", "");
                    ids = body.isEmpty() ? new int[0] : Stream.of(body.split(",")).mapToInt(AndroidRes::parseInt).toArray();
                    s.styleables.put(styleable, new LinkedHashMap<>());
                } else if (w[1].equals("styleable")) {
                    if (styleable == null || !w[2].startsWith(styleable + "_")) throw new IOException(rTxt + ": stray " + line);
                    int index = parseInt(w[3]);
                    s.styleables.get(styleable).put(w[2].substring(styleable.length() + 1), index < ids.length ? ids[index] : 0);
                } else {
                    s.ints.computeIfAbsent(w[1], k -> new TreeMap<>()).put(w[2], parseInt(w[3]));
                }
            }
            return s;
        }
    }

    static int parseInt(String s) {
        return (int) (long) Long.decode(s);
    }

    static void genR(Path rTxt, Path outDir, String appPackage, List<String> aarDirs) throws IOException {
        Symbols app = Symbols.read(rTxt);
        Map<String, Symbols> libs = new LinkedHashMap<>();
        for (String dir : aarDirs) {
            String pkg = Files.readString(Path.of(dir, "package.txt")).trim();
            Path libR = Path.of(dir, "R.txt");
            if (Files.exists(libR) && !pkg.equals(appPackage) && !libs.containsKey(pkg)) libs.put(pkg, Symbols.read(libR));
        }
        // Symbols only in left-out folders get 0; styleable attrs fix-res dropped come back, with the library's id
        for (Map.Entry<String, Symbols> lib : libs.entrySet()) {
            lib.getValue().ints.forEach((type, names) -> names.keySet().forEach(name -> {
                Map<String, Integer> have = app.ints.computeIfAbsent(type, k -> new TreeMap<>());
                if (!have.containsKey(name)) {
                    have.put(name, 0);
                    System.out.println("missing in aapt's R.txt, id 0: " + lib.getKey() + " " + type + " " + name);
                }
            }));
            lib.getValue().styleables.forEach((name, attrs) -> attrs.forEach((attr, id) -> {
                Map<String, Integer> have = app.styleables.computeIfAbsent(name, k -> new LinkedHashMap<>());
                if (!have.containsKey(attr)) {
                    int finalId = attr.startsWith("android_") ? id : app.ints.getOrDefault("attr", Map.of()).getOrDefault(attr, 0);
                    have.put(attr, finalId);
                    System.out.println("styleable attr put back: " + name + "_" + attr + " = 0x" + Integer.toHexString(finalId));
                }
            }));
        }
        app.styleables.replaceAll((name, attrs) -> attrs.entrySet().stream().sorted(Map.Entry.comparingByValue())
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new)));
        writeR(outDir, appPackage, app, app);
        for (Map.Entry<String, Symbols> lib : libs.entrySet()) writeR(outDir, lib.getKey(), lib.getValue(), app);
    }

    /** Writes R.java for the symbols of {@code own} with the values of {@code all}. */
    static void writeR(Path outDir, String pkg, Symbols own, Symbols all) throws IOException {
        Map<String, Map<String, String>> classes = new TreeMap<>();
        own.ints.forEach((type, names) -> names.keySet().forEach(name -> classes.computeIfAbsent(type, k -> new TreeMap<>())
                .put(name, "0x" + Integer.toHexString(all.ints.get(type).get(name)))));
        own.styleables.forEach((name, attrs) -> {
            Map<String, String> fields = classes.computeIfAbsent("styleable", k -> new TreeMap<>());
            List<String> order = new ArrayList<>(all.styleables.get(name).keySet());
            fields.put(name, all.styleables.get(name).values().stream().map(id -> "0x" + Integer.toHexString(id))
                    .collect(Collectors.joining(", ", "{ ", " }")));
            attrs.keySet().forEach(attr -> fields.put(name + "_" + attr, Integer.toString(order.indexOf(attr))));
        });
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        classes.forEach((type, fields) -> {
            // javac puts array initialisers into <clinit>, limited to 64 KB: past ~4000 elements use one method per array
            boolean big = fields.values().stream().filter(v -> v.startsWith("{")).mapToInt(v -> v.split(",").length).sum() > 4000;
            StringBuilder methods = new StringBuilder();
            java.append("    public static final class ").append(type).append(" {\n");
            fields.forEach((name, value) -> {
                if (!value.startsWith("{")) {
                    java.append("        public static final int ").append(name).append(" = ").append(value).append(";\n");
                } else if (!big) {
                    java.append("        public static final int[] ").append(name).append(" = ").append(value).append(";\n");
                } else {
                    java.append("        public static final int[] ").append(name).append(" = a$").append(name).append("();\n");
                    methods.append("        private static int[] a$").append(name).append("() { return new int[] ")
                            .append(value).append("; }\n");
                }
            });
            java.append(methods).append("    }\n");
        });
        Path file = outDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.append("}\n"));
    }
}
