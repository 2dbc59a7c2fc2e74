#!/usr/bin/env python3
# Shows how the app's files use a class: each file that reaches it (by import, full name or same package),
# the full name it is reached under, and the lines that name it or use a variable declared of it.
# usage: python3 src/build/uses.py SimpleName [full.name.prefix]
import os, re, sys
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..'))
name = sys.argv[1]
only = sys.argv[2] if len(sys.argv) > 2 else None
word = re.compile(r'\b' + re.escape(name) + r'\b')
for root in ('src/main/java',):
    for r, _, fs in sorted(os.walk(root)):
        for f in sorted(fs):
            if not f.endswith('.java'):
                continue
            p = os.path.join(r, f)
            src = open(p, encoding='utf-8').read()
            if not word.search(src):
                continue
            pkg = (re.search(r'^package ([\w.]+);', src, re.M) or [None, ''])[1]
            imp = re.search(r'^import ([\w.]+)\.' + re.escape(name) + r';', src, re.M)
            fq = set(re.findall(r'\b((?:[a-z]\w*\.)+)' + re.escape(name) + r'\b', src))
            full = imp.group(1) + '.' + name if imp else (', '.join(sorted(x + name for x in fq)) if fq else pkg + '.' + name + ' (same package)')
            if only and not full.startswith(only):
                continue
            vars_ = set(re.findall(r'\b' + re.escape(name) + r'(?:<[^>]*>)?\s+(\w+)\s*[=;,)]', src))
            vw = re.compile(r'\b(' + '|'.join(map(re.escape, vars_)) + r')\.\w+') if vars_ else None
            print(f'== {p} [{full}]')
            for i, line in enumerate(src.splitlines(), 1):
                if line.startswith('import '):
                    continue
                if word.search(line) or (vw and vw.search(line)):
                    print(f'{i}: {line.strip()}')
