/*
 * Maps a file's MIME type to one of four request handlers that the registry creates once and
 * shares through a single instance. The constructor builds the text, image and file handlers
 * directly and wraps a single module provider in the composite handler, then lists all four in the
 * processors collection. findProcessor is the lookup: it branches on the type string's hash,
 * confirms with an exact string match, and throws when nothing matches.
 */
package app.processor;

import gc.CompositeProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import ads.init.AdsModuleProvider;

import ads.nativead.AdRequestHandler;

import app.ads.init.MobileAdsInitializer;

import app.model.FileInfo;

import jc.ImageProcessor;

import lc.FileProcessor;

import kotlin.collections.CollectionsKt;

import adtypes.AdError2;

import aderrors.AdErrorResult;

public final class ProcessorRegistry {
    /**
     * The shared registry comes from the holder class, so every caller that uses this field gets
     * the same handlers and processors list.
     */
    public static final ProcessorRegistry instance = ProcessorRegistryHolder.instance;
    public final MobileAdsInitializer textProcessor = new MobileAdsInitializer();
    public final ImageProcessor imageProcessor = new ImageProcessor();
    public final FileProcessor fileProcessor = new FileProcessor();
    public final CompositeProcessor compositeProcessor;
    public final ArrayList processors;

    public ProcessorRegistry() {
        Set set = Collections.singleton(new AdsModuleProvider());
        this.compositeProcessor = new CompositeProcessor(set);
        // The list holds the four handlers in this order: text, image, file, composite.
        this.processors = CollectionsKt.arrayListOf(new AdRequestHandler[]{this.textProcessor, this.imageProcessor, this.fileProcessor, this.compositeProcessor});
    }

    /**
     * The hash check picks a branch cheaply, and equals then rejects any other string with the
     * same hash. Two different types lead to textProcessor. A null mimeType throws
     * NullPointerException at hashCode, before any match is tried.
     */
    public final AdRequestHandler findProcessor(FileInfo fileInfo) throws AdErrorResult {
        String str = fileInfo.mimeType;
        int hashCode = str.hashCode();
        if (hashCode != 3116) {
            if (hashCode != 3575) {
                if (hashCode != 3708) {
                    if (hashCode != 92923189) {
                        if (hashCode == 94356257 && str.equals(com.bumptech.glide.c_2.r(""))) {
                            return this.compositeProcessor;
                        }
                    } else if (str.equals(com.bumptech.glide.c_2.r(""))) {
                        return this.textProcessor;
                    }
                } else if (str.equals(com.bumptech.glide.c_2.r(""))) {
                    return this.fileProcessor;
                }
            } else if (str.equals(com.bumptech.glide.c_2.r(""))) {
                return this.imageProcessor;
            }
        } else if (str.equals(com.bumptech.glide.c_2.r(""))) {
            return this.textProcessor;
        }
        // Reached for every type with no exact match, including a matching hash whose string
        // differs.
        throw new AdErrorResult(AdError2.UNSUPPORTED);
    }
}
