#!/usr/bin/env python3
"""Rewrites build/excluded.txt: compiles, leaves out each first-commit source that has errors
(with its first error as the reason), and repeats until the rest compiles.
--reset tries every file again, but for those whose reason starts with "kept out:" (left out by choice).
Usage: build/refresh-excluded.py [--reset] [--build-dir DIR]"""
import os, re, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(top)
listfile = "build/excluded.txt"
build_dir = sys.argv[sys.argv.index("--build-dir") + 1] if "--build-dir" in sys.argv else os.path.join(top, "target")
HEADER = "# First-commit sources left out of the build: \"path reason\" a line. The build reads this file.\n"
ERR = re.compile(r"ERROR\S*\s+(?:e: )?file://(\S+?):(\d+):(\d+) (.*)")

def read():
    out = {}
    if os.path.exists(listfile):
        for line in open(listfile, encoding="utf-8"):
            if line.strip() and not line.startswith("#"):
                path, _, reason = line.strip().partition(" ")
                out[path] = reason.strip()
    return out

def write(entries):
    with open(listfile, "w", encoding="utf-8") as f:
        f.write(HEADER)
        for path in sorted(entries):
            f.write(f"{path} {entries[path]}\n")

entries = read()
if "--reset" in sys.argv:
    entries = {p: r for p, r in entries.items() if r.startswith("kept out:")}
write(entries)
inc = os.path.join(build_dir, "included-src") + "/"
for rnd in range(1, 40):
    lock = ["flock", os.environ["BUILD_LOCK"]] if os.environ.get("BUILD_LOCK") else []
    log = subprocess.run(lock + ["mvn", "-o", "-q", "compile", f"-Dbuild.dir={build_dir}"],
                         capture_output=True, text=True).stdout
    open(os.path.join(build_dir, "refresh.log"), "w").write(log)
    bad, stub_errors = {}, []
    for m in ERR.finditer(re.sub(r"\x1b\[[0-9;]*m", "", log)):
        path, msg = m.group(1), m.group(4).strip()
        if path.startswith(inc):
            rel = "src/main/java/" + path[len(inc):]
            bad.setdefault(rel, msg[:160])
        else:
            stub_errors.append(f"{path}:{m.group(2)} {msg}")
    if stub_errors:
        print("\n".join(stub_errors[:40]))
        print(f"{len(stub_errors)} errors outside the first commit's files: mend them first")
        sys.exit(1)
    if not bad:
        if "BUILD FAILURE" in log or "ERROR" in log:
            print(re.sub(r"\x1b\[[0-9;]*m", "", log)[-3000:])
            sys.exit(1)
        total = sum(len(fs) for _, _, fs in os.walk("src/main/java"))
        print(f"compiles: {total - len(entries)} files in, {len(entries)} out")
        break
    entries.update(bad)
    write(entries)
    print(f"round {rnd}: {len(bad)} more left out ({len(entries)} in all)", flush=True)
