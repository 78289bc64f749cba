/*
 * Builds a fixed tree of PhotoGridView constants: ROOT from a dotted string, then each arc through
 * child on its parent, so ARC_4_1 to ARC_4_6 hang off ARC_4 under ARC_1.
 */
package app.recover.oid;

import app.oid.PhotoGridView;

/**
 * Object identifiers branched from 0.4.0.127.0.7.
 */
public interface ScanOids {
    /**
     * Interface fields are implicitly static final, so they initialize once in declaration order,
     * each parent before its children.
     */
    PhotoGridView ROOT = new PhotoGridView("0.4.0.127.0.7");
    
    PhotoGridView ARC_1 = ROOT.child("1.1");
    
    PhotoGridView ARC_4 = ARC_1.child("4.1");
    
    PhotoGridView ARC_4_1 = ARC_4.child("1");
    PhotoGridView ARC_4_2 = ARC_4.child("2");
    PhotoGridView ARC_4_3 = ARC_4.child("3");
    PhotoGridView ARC_4_4 = ARC_4.child("4");
    PhotoGridView ARC_4_5 = ARC_4.child("5");
    PhotoGridView ARC_4_6 = ARC_4.child("6");
}
