#!/usr/bin/env python3
"""Phase generate-sources: what the compilers see. Mirrors src/main/java minus the files named in
build/left-out.txt, plus stubs/ (stand-ins for libraries Maven Central doesn't serve), into
target/generated-sources/selected (pom.xml's sourceDirectory; kotlinc and javac both read it).
Only .java and .kt are taken; unchanged files keep their time stamps; stale ones are removed.

build/left-out.txt: one path a line, relative to src/main/java; '#' starts a comment; a line ending
in '/' leaves out a whole folder; '*' and '?' are wildcards (fnmatch, '*' also crosses '/')."""
import fnmatch, os, shutil, sys

SRC, STUBS = os.path.join('src', 'main', 'java'), 'stubs'
OUT = os.path.join('target', 'generated-sources', 'selected')


def files(root):
    for dirpath, _, names in os.walk(root):
        for n in names:
            if n.endswith(('.java', '.kt')):
                yield os.path.relpath(os.path.join(dirpath, n), root).replace(os.sep, '/')


def main():
    rules = []
    for line in open(os.path.join('build', 'left-out.txt'), encoding='utf-8'):
        line = line.split('#', 1)[0].strip()
        if line:
            rules.append(line)
    exact = {r for r in rules if not r.endswith('/') and not any(c in r for c in '*?[')}
    patterns = [r + '*' if r.endswith('/') else r for r in rules if r not in exact]
    src = set(files(SRC)) if os.path.isdir(SRC) else set()
    for r in sorted(exact - src):
        print('sources.py: warning: left-out.txt names a missing file:', r)
    keep = {f: os.path.join(SRC, f) for f in src
            if f not in exact and not any(fnmatch.fnmatchcase(f, p) for p in patterns)}
    for f in files(STUBS) if os.path.isdir(STUBS) else []:
        if f in keep:
            sys.exit('sources.py: stubs/%s also in src/main/java (leave one out)' % f)
        keep[f] = os.path.join(STUBS, f)
    old = set(files(OUT)) if os.path.isdir(OUT) else set()
    for f in old - set(keep):
        os.remove(os.path.join(OUT, f))
    for f, s in keep.items():
        d = os.path.join(OUT, f)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    os.makedirs(OUT, exist_ok=True)
    print('sources.py: %d of %d sources in src/main/java, %d stubs -> %s'
          % (sum(1 for s in keep.values() if s.startswith(SRC)), len(src), sum(1 for s in keep.values() if s.startswith(STUBS)), OUT))


if __name__ == '__main__':
    main()
