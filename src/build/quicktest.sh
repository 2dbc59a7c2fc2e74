#!/usr/bin/env bash
# Runs test classes under Robolectric without Maven, against the files that compile now, in a folder of
# its own (so that several people can test at once): compiles src/main/java (dropping what doesn't compile),
# stubs/ and the given test files, then runs JUnit on the given classes.
# Needs a Maven build first: target/aars (the AARs' classes), target/resources.ap_, target/cp-test.txt
# (`mvn dependency:build-classpath -DincludeScope=test -Dmdep.outputFile=target/cp-test.txt`).
# usage: src/build/quicktest.sh WORKDIR com.tallator.zone.SomeTest [more test classes]
set -euo pipefail
cd "$(dirname "$0")/../.."
work=$1; shift
base=$(pwd)
python3 src/build/compilable.py --no-pom --out "$work/classes" --errors "$work/errors.txt"
cp="$(cat target/cp-test.txt):$(find "$base/target/aars" -name '*.jar' | paste -sd:)"
mkdir -p "$work/test-classes/com/android/tools"
files=$(for c in "$@"; do echo "src/test/java/${c//.//}.java"; done)
javac -nowarn -encoding UTF-8 --release 17 -d "$work/test-classes" -cp "$work/classes:$cp" \
  $files $(find src/test/java/com/tallator/zone/host -name '*.java')
cp src/test/resources/robolectric.properties "$work/test-classes/"
sed -e "s#\${project.basedir}#$base#; s#\${project.build.directory}#$base/target#" \
  src/test/resources/com/android/tools/test_config.properties > "$work/test-classes/com/android/tools/test_config.properties"
java -Drobolectric.usePreinstrumentedJars=false -cp "$work/test-classes:$work/classes:$cp" org.junit.runner.JUnitCore "$@"
