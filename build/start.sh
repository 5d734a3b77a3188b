#!/usr/bin/env bash
# Starts the program under Robolectric (the host) against the server stand-in (stubs/apiserver): builds, starts com.ant.helper.launcher.Launcher with
# two launcher apps given to Robolectric's package manager and put on the desk, and prints the texts its
# first screen shows ("First screen: [...]"). Usage: bash build/start.sh
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/test.sh -Dtest=LauncherTest -Dsurefire.failIfNoSpecifiedTests=false | grep -E "First screen|Tests run:|BUILD|ERROR"
