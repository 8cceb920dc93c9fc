#!/usr/bin/env python3
"""Dev-time only: prints the dependency closure of the given G:A:V roots, Gradle-style.

Walks the POMs (fetched by Maven into ~/.m2): highest version wins, a strict [x,x] range reads
as x, a POM's dependencyManagement acts as a constraint, the packaging of the target POM decides
aar or jar. Output: one 'aar G:A:V' / 'jar G:A:V' / 'pom G:A:V' line each.
Usage: python3 tools/aar-closure.py G:A:V ... > closure.txt
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.path.expanduser("~/.m2/repository")
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")


def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"<project xmlns='http://maven.apache.org/POM/4.0.0'><modelVersion>4.0.0</modelVersion>"
                    f"<groupId>x</groupId><artifactId>x</artifactId><version>1</version><packaging>pom</packaging>"
                    f"<dependencies>{deps}</dependencies></project>")
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve",
                            "-Dmaven.repo.local=" + M2], capture_output=True, text=True)
        if r.returncode:
            for g, a, v in gavs:  # one by one, to skip what is not served
                subprocess.run(["mvn", "-B", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                                "-Dtransitive=false"], capture_output=True, text=True, cwd=d)


def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


class Pom:
    cache = {}

    @classmethod
    def get(cls, g, a, v):
        key = (g, a, v)
        if key not in cls.cache:
            fetch([key])
            cls.cache[key] = Pom(g, a, v) if os.path.exists(pom_path(g, a, v)) else None
        return cls.cache[key]

    def __init__(self, g, a, v):
        root = ET.parse(pom_path(g, a, v)).getroot()
        self.packaging = txt(root, "packaging") or "jar"
        self.props = {"project.version": v, "project.groupId": g, "version": v, "pom.version": v}
        parent = root.find(NS + "parent")
        self.parent = None
        if parent is not None:
            self.parent = Pom.get(txt(parent, "groupId"), txt(parent, "artifactId"), txt(parent, "version"))
            if self.parent:
                self.props = {**self.parent.props, **self.props}
            self.props["project.parent.version"] = txt(parent, "version")
        pr = root.find(NS + "properties")
        if pr is not None:
            for p in pr:
                self.props[p.tag.replace(NS, "")] = (p.text or "").strip()
        self.managed = dict(self.parent.managed) if self.parent else {}
        dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
        if dm is not None:
            for d in dm:
                dg, da, dv = self.sub(txt(d, "groupId")), self.sub(txt(d, "artifactId")), self.sub(txt(d, "version"))
                if txt(d, "scope") == "import":
                    bom = Pom.get(dg, da, plain(dv))
                    if bom:
                        self.managed.update(bom.managed)
                else:
                    self.managed[(dg, da)] = plain(dv)
        self.deps = []
        ds = root.find(NS + "dependencies")
        if ds is not None:
            for d in ds:
                if txt(d, "optional") == "true" or txt(d, "scope") in ("test", "provided", "system", "import"):
                    continue
                dg, da = self.sub(txt(d, "groupId")), self.sub(txt(d, "artifactId"))
                dv = self.sub(txt(d, "version")) or self.managed.get((dg, da))
                if dv:
                    self.deps.append((dg, da, plain(dv)))

    def sub(self, s):
        for _ in range(5):
            if not s or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s


def plain(v):
    if not v:
        return v
    m = re.match(r"^[\[(]([^,\])]*)", v)
    return m.group(1).strip() if m else v


def key(v):
    return [int(p) if p.isdigit() else p for p in re.split(r"[.-]", v)]


def newer(a, b):
    try:
        return key(a) > key(b)
    except TypeError:
        return a > b


def main(roots):
    chosen, constraints = {}, {}
    todo = [tuple(r.split(":")) for r in roots]
    while todo:
        fetch(todo)
        nxt = []
        for g, a, v in todo:
            cur = chosen.get((g, a))
            c = constraints.get((g, a))
            if c and newer(c, v):
                v = c
            if cur and not newer(v, cur):
                continue
            chosen[(g, a)] = v
            pom = Pom.get(g, a, v)
            if not pom:
                print(f"# not served: {g}:{a}:{v}", file=sys.stderr)
                continue
            for (mg, ma), mv in pom.managed.items():
                if mg.startswith("androidx") or mg.startswith("org.jetbrains"):
                    old = constraints.get((mg, ma))
                    if not old or newer(mv, old):
                        constraints[(mg, ma)] = mv
                        if (mg, ma) in chosen and newer(mv, chosen[(mg, ma)]):
                            nxt.append((mg, ma, mv))
            nxt.extend(pom.deps)
        todo = nxt
    for (g, a), v in sorted(chosen.items()):
        pom = Pom.get(g, a, v)
        kind = "aar" if pom and pom.packaging == "aar" else ("pom" if pom and pom.packaging == "pom" else "jar")
        print(f"{kind} {g}:{a}:{v}")


if __name__ == "__main__":
    main(sys.argv[1:])
