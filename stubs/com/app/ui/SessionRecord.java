// Stand-in for the game publisher's SDK type SessionRecord, which is not on this machine: only the type the game activity names.
package com.app.ui;

public class SessionRecord {
}
