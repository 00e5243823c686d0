#!/usr/bin/env python3
"""Keeps left-out.txt (the first commit's files that do not compile yet) in step with the build.

  left_out.py add BUILD_LOG     puts the files that the log's compiler errors name on the list, with every
                                compiled file that uses a name declared only in files on the list
  left_out.py put FILE          puts the paths that FILE lists on the list, with the files that use them
  left_out.py retry FILE        takes off the list the paths that FILE lists (changed files) and the files that use
                                names declared in them, to be tried again by the next build
  left_out.py remove PATH...    takes files off the list (they are to compile now)
  left_out.py errors BUILD_LOG  prints the files the log's compiler errors name

BUILD_LOG is the output of `mvn -pl build/app compile` (kotlinc, then javac). Paths are relative to the
project root, as src/main/java/...
"""
import os
import re
import sys
from collections import defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
LIST = os.path.join(ROOT, 'left-out.txt')
SRC = 'src/main/java/'
INCLUDED = '/build/app/target/included-sources/'

KT_ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java)):\[?\d+[:,]\d+')
KT_ERR2 = re.compile(r'^e: (?:file://)?(/\S+?\.(?:kt|java)):\d+:\d+')


def read_list():
    if not os.path.exists(LIST):
        return [], set()
    header, paths = [], set()
    for line in open(LIST):
        s = line.strip()
        if not s or s.startswith('#'):
            header.append(line.rstrip('\n'))
        else:
            paths.add(s)
    return header, paths


def write_list(header, paths):
    with open(LIST, 'w') as f:
        for h in header:
            f.write(h + '\n')
        for p in sorted(paths):
            f.write(p + '\n')


def error_files(log):
    out = set()
    for line in open(log, errors='replace'):
        m = KT_ERR.match(line) or KT_ERR2.match(line)
        if not m:
            continue
        path = m.group(1)
        i = path.find(INCLUDED)
        if i >= 0:
            out.add(SRC + path[i + len(INCLUDED):])
    return out


DECL_KT = re.compile(r'^((?:(?:public|internal|private|protected|abstract|open|final|sealed|data|enum|annotation|inline|value|'
                     r'inner|expect|actual|external|suspend|tailrec|operator|infix|const|lateinit|fun)\s+)*)'
                     r'(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?([\w.<>?, ]+\.)?`?(\w+)`?', re.M)
DECL_JAVA = re.compile(r'^(?:(?:public|final|abstract|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|@interface|record)\s+(\w+)', re.M)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', re.M)
COMMENT = re.compile(r'/\*.*?\*/|//[^\n]*', re.S)   # a name a comment mentions is no use


OWN = re.compile(r'\b(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?`?(\w+)`?')
EXTENSIONS = set()   # names declared with a receiver somewhere: used as `x.name`, unlike other top-level names


PROVIDED = ['stubs', 'build/app/target/generated-sources/r']   # always compiled: their names never go


def scan(base=os.path.join(ROOT, SRC), prefix=SRC):
    """file -> (package, declared top-level names, imports, text)"""
    info = {}
    for d, _, files in os.walk(base):
        for f in files:
            if not f.endswith(('.kt', '.java')):
                continue
            full = os.path.join(d, f)
            rel = prefix + os.path.relpath(full, base)
            t = open(full, errors='replace').read()
            m = PKG.search(t)
            pkg = m.group(1) if m else ''
            if f.endswith('.java'):
                names = set(DECL_JAVA.findall(t))
            else:   # a private top-level name is the file's own: no other file can need it
                decls = [(recv, n) for mods, recv, n in DECL_KT.findall(t) if 'private' not in mods.split()]
                names = {n for _, n in decls}
                EXTENSIONS.update(pkg + '.' + n for recv, n in decls if recv)
            info[rel] = (pkg, names, IMPORT.findall(t), COMMENT.sub(' ', t))
    return info


def closure(out, info):
    """Adds to `out` every other file that uses a name declared only in files of `out`."""
    declared = defaultdict(set)          # fqn -> files
    for p, (pkg, names, _, _) in info.items():
        for n in names:
            declared[pkg + '.' + n].add(p)
    for root in PROVIDED:
        for p, (pkg, names, _, _) in scan(os.path.join(ROOT, root), root + '/').items():
            for n in names:
                declared[pkg + '.' + n].add(p)
    changed = True
    while changed:
        gone = {fq for fq, files in declared.items() if files and files <= out}
        gone_by_pkg = defaultdict(set)
        for fq in gone:
            pkg, n = fq.rsplit('.', 1)
            gone_by_pkg[pkg].add(n)
        changed = False
        for p, (pkg, names, imports, text) in info.items():
            if p in out:
                continue
            hit = False
            for imp in imports:
                if imp.endswith('.*'):
                    continue
                parts = imp.split('.')
                for k in range(len(parts), 1, -1):
                    if '.'.join(parts[:k]) in gone:
                        hit = True
                        break
                if hit:
                    break
            if not hit:
                pkgs = [pkg] + [i[:-2] for i in imports if i.endswith('.*')]
                local = {(q, n) for q in pkgs for n in gone_by_pkg.get(q, set())}
                own = set(OWN.findall(text))   # members and locals the file declares: its uses reach those first
                local = {(q, n) for q, n in local if n not in names and n not in own}
                if local:
                    words = set(re.findall(r'\b\w+\b', text))
                    bare = set(re.findall(r'(?<![.\w])\w+', text))   # `x.name` can't reach a plain top-level name
                    hit = any(n in (words if q + '.' + n in EXTENSIONS else bare) for q, n in local)
            if hit:
                out.add(p)
                changed = True
    return out


def main(argv):
    if len(argv) < 2:
        print(__doc__)
        return 2
    cmd = argv[1]
    if cmd == 'errors':
        for p in sorted(error_files(argv[2])):
            print(p)
        return 0
    header, paths = read_list()
    if cmd == 'add':
        new = error_files(argv[2]) - paths
        if not new:
            print('left-out: no new files with errors')
            return 0
        info = scan()
        out = closure(set(paths) | new, info)
        print('left-out: %d files with errors, %d more that use them; %d on the list' %
              (len(new), len(out) - len(paths) - len(new), len(out)))
        write_list(header, out)
        return 1
    if cmd == 'put':
        new = set(l.strip() for l in open(argv[2]) if l.strip()) - paths
        out = closure(set(paths) | new, scan())
        print('left-out: %d files put on the list, %d more that use them; %d on the list' %
              (len(new), len(out) - len(paths) - len(new), len(out)))
        write_list(header, out)
        return 0
    if cmd == 'retry':
        changed = set(l.strip() for l in open(argv[2]) if l.strip().startswith(SRC))
        users = closure(set(changed), scan())
        back = (users | changed) & paths
        # a .java twin of a .kt file that will compile declares the same classes: it stays on the list
        back -= {p for p in back if p.endswith('.java') and (p[:-5] + '.kt' in back or
                 (p[:-5] + '.kt' not in paths and os.path.exists(os.path.join(ROOT, p[:-5] + '.kt'))))}
        print('left-out: %d files taken off the list to be tried again' % len(back))
        write_list(header, paths - back)
        return 0
    if cmd == 'remove':
        for p in argv[2:]:
            paths.discard(os.path.relpath(os.path.abspath(p), ROOT))
        write_list(header, paths)
        return 0
    print(__doc__)
    return 2


if __name__ == '__main__':
    sys.exit(main(sys.argv))
