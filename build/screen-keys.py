#!/usr/bin/env python3
"""Screen keys that a line of the first commit opens by name (getActivityFromCode, getFragmentFromCode,
Router route/upTo, the menus that BaseMenuConfig's grids hand on by getMenu) that no registry holds
(BaseApplication's register* maps, AppController's put). Run from the checkout: python3 build/screen-keys.py"""
import os, re, subprocess

FIRST = "a73a5556f331605d795d80e37c810e0367f57df4"
OPEN = re.compile(r'(?:getActivityFromCode|getFragmentFromCode|\.route|upTo|getMenu)\(?\s*"([A-Z][A-Za-z0-9_]+)"')
REG = re.compile(r'(?:activities|fragments)\["([^"]+)"\]|get(?:Activities|Fragments)\(\)\.put\("([^"]+)"')

def ls(*args):
    return subprocess.run(["git", *args], capture_output=True, text=True, check=True).stdout.split()

def text(path):
    with open(path, encoding="utf-8", errors="replace") as f:
        return f.read()

sources = [p for p in ls("ls-files", "src/main/java") if p.endswith((".kt", ".java"))]
first = set(ls("ls-tree", "-r", "--name-only", FIRST, "src/main/java"))
registered = {m.group(1) or m.group(2) for p in sources for m in REG.finditer(text(p))}
opened = {}
for p in sorted(first & set(sources)):
    for n, line in enumerate(text(p).splitlines(), 1):
        for m in OPEN.finditer(line):
            opened.setdefault(m.group(1), []).append(f"{os.path.basename(p)}:{n}")
for key in sorted(k for k in opened if k not in registered):
    print(key, " ".join(opened[key][:4]))
