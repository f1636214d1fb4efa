#!/usr/bin/env python3
"""Writes src/main/assets/remark.db, the database that RemarkDataBase copies on first start
(Room's createFromAsset). Same tables, identity hash and user_version (the app's versionCode) as
RemarkDataBase_Impl, so Room opens it without a migration. Remark starts empty; TempModel holds the
built-in pictures, two of each type: templates (TEMP, with the box swh->ewh the code is drawn into),
backgrounds (BG), logos (LOGO) and eye patterns (MY). They are http pictures, served by
stubs/feedbackserver from stubs/feedbackserver/pictures on the port the README starts it on.
Usage: python3 tools/remark-db.py"""
import os, sqlite3

PICTURES = "http://localhost:8096/pictures/"
BUILT_IN = [  # (pic, swh, ewh, type)
    ("temp1.png", "100x100", "500x500", "TEMP"), ("temp2.png", "100x100", "500x500", "TEMP"),
    ("bg1.png", "", "", "BG"), ("bg2.png", "", "", "BG"),
    ("logo1.png", "", "", "LOGO"), ("logo2.png", "", "", "LOGO"),
    ("my1.png", "", "", "MY"), ("my2.png", "", "", "MY"),
]

path = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "remark.db")
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.executescript("""
CREATE TABLE IF NOT EXISTS `Remark` (`text` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);
CREATE TABLE IF NOT EXISTS `TempModel` (`pic` TEXT NOT NULL, `swh` TEXT NOT NULL, `ewh` TEXT NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL);
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c9d3886b66d11313ba445fba896c705f');
PRAGMA user_version = 1;
""")
db.executemany("INSERT INTO `TempModel` (`pic`,`swh`,`ewh`,`type`) VALUES (?,?,?,?)",
               [(PICTURES + pic, swh, ewh, kind) for pic, swh, ewh, kind in BUILT_IN])
db.commit()
db.execute("VACUUM")
db.close()
