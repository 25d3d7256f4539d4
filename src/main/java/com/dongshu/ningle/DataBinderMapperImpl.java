/*
 * Resolves a layout id to the binding that wraps an inflated view of it, and a root tag back to
 * its layout id. A static block fills three tables through put, all keyed by layout id: the
 * factory, the expected root tag and, reversed, tag to id. All 36 registered layouts use the tag
 * form layout/<name>_0. getDataBinder compares the view's tag with the registered one before
 * building, so a view inflated from another layout fails loudly instead of being bound with the
 * wrong class. Unregistered ids yield null or 0, and the multi-view and BR-id lookups answer null
 * for every input.
 */
package com.dongshu.ningle;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's data-binding mapper, in place of the one the data-binding compiler writes: every
 * layout of the app and of the audio-edit module with its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Matches the public (DataBindingComponent, View) constructors of the BindingImpl classes, so
     * each put can pass a constructor reference.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * FACTORIES, TAGS and LAYOUT_IDS are written only by put, which only the static block calls,
     * so they do not change afterwards.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    private static final SparseArray<String> TAGS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    /**
     * Keeps the three tables in step; a repeated layout id would overwrite the earlier entry. For
     * example, activity_home is stored under R.layout.activity_home with the tag
     * layout/activity_home_0, and that tag maps back to the same id.
     */
    private static void put(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        TAGS.put(layoutId, "layout/" + name + "_0");
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
    }

    static {
        // Module layouts come first, then the app's own; each name must match the layout's file
        // name, or the tag check in getDataBinder rejects every view of it.
        put(R.layout.fragment_ae_concat, "fragment_ae_concat", com.valtaza.audio.edit.databinding.FragmentAeConcatBindingImpl::new);
        put(R.layout.fragment_ae_crop, "fragment_ae_crop", com.valtaza.audio.edit.databinding.FragmentAeCropBindingImpl::new);
        put(R.layout.fragment_ae_format_convert, "fragment_ae_format_convert", com.valtaza.audio.edit.databinding.FragmentAeFormatConvertBindingImpl::new);
        put(R.layout.fragment_ae_pitch_speed, "fragment_ae_pitch_speed", com.valtaza.audio.edit.databinding.FragmentAePitchSpeedBindingImpl::new);
        put(R.layout.fragment_ae_voice_change, "fragment_ae_voice_change", com.valtaza.audio.edit.databinding.FragmentAeVoiceChangeBindingImpl::new);
        put(R.layout.layout_ae_player, "layout_ae_player", com.valtaza.audio.edit.databinding.LayoutAePlayerBindingImpl::new);
        put(R.layout.activity_audio_adjust, "activity_audio_adjust", flc.ast.databinding.ActivityAudioAdjustBindingImpl::new);
        put(R.layout.activity_audio_compound, "activity_audio_compound", flc.ast.databinding.ActivityAudioCompoundBindingImpl::new);
        put(R.layout.activity_audio_crop, "activity_audio_crop", flc.ast.databinding.ActivityAudioCropBindingImpl::new);
        put(R.layout.activity_audio_format, "activity_audio_format", flc.ast.databinding.ActivityAudioFormatBindingImpl::new);
        put(R.layout.activity_audio_play, "activity_audio_play", flc.ast.databinding.ActivityAudioPlayBindingImpl::new);
        put(R.layout.activity_audio_record, "activity_audio_record", flc.ast.databinding.ActivityAudioRecordBindingImpl::new);
        put(R.layout.activity_home, "activity_home", flc.ast.databinding.ActivityHomeBindingImpl::new);
        put(R.layout.activity_know, "activity_know", flc.ast.databinding.ActivityKnowBindingImpl::new);
        put(R.layout.activity_music_list, "activity_music_list", flc.ast.databinding.ActivityMusicListBindingImpl::new);
        put(R.layout.activity_sel_audio, "activity_sel_audio", flc.ast.databinding.ActivitySelAudioBindingImpl::new);
        put(R.layout.dialog_delete_style, "dialog_delete_style", flc.ast.databinding.DialogDeleteStyleBindingImpl::new);
        put(R.layout.dialog_rename_style, "dialog_rename_style", flc.ast.databinding.DialogRenameStyleBindingImpl::new);
        put(R.layout.dialog_search_style, "dialog_search_style", flc.ast.databinding.DialogSearchStyleBindingImpl::new);
        put(R.layout.fragment_five, "fragment_five", flc.ast.databinding.FragmentFiveBindingImpl::new);
        put(R.layout.fragment_four, "fragment_four", flc.ast.databinding.FragmentFourBindingImpl::new);
        put(R.layout.fragment_know_ledge, "fragment_know_ledge", flc.ast.databinding.FragmentKnowLedgeBindingImpl::new);
        put(R.layout.fragment_made, "fragment_made", flc.ast.databinding.FragmentMadeBindingImpl::new);
        put(R.layout.fragment_music, "fragment_music", flc.ast.databinding.FragmentMusicBindingImpl::new);
        put(R.layout.fragment_one, "fragment_one", flc.ast.databinding.FragmentOneBindingImpl::new);
        put(R.layout.fragment_seven, "fragment_seven", flc.ast.databinding.FragmentSevenBindingImpl::new);
        put(R.layout.fragment_six, "fragment_six", flc.ast.databinding.FragmentSixBindingImpl::new);
        put(R.layout.fragment_three, "fragment_three", flc.ast.databinding.FragmentThreeBindingImpl::new);
        put(R.layout.fragment_two, "fragment_two", flc.ast.databinding.FragmentTwoBindingImpl::new);
        put(R.layout.include_top_style, "include_top_style", flc.ast.databinding.IncludeTopStyleBindingImpl::new);
        put(R.layout.item_rv_audio_style, "item_rv_audio_style", flc.ast.databinding.ItemRvAudioStyleBindingImpl::new);
        put(R.layout.item_rv_format_style, "item_rv_format_style", flc.ast.databinding.ItemRvFormatStyleBindingImpl::new);
        put(R.layout.item_rv_guess_style, "item_rv_guess_style", flc.ast.databinding.ItemRvGuessStyleBindingImpl::new);
        put(R.layout.item_rv_hot_style, "item_rv_hot_style", flc.ast.databinding.ItemRvHotStyleBindingImpl::new);
        put(R.layout.item_rv_music_style, "item_rv_music_style", flc.ast.databinding.ItemRvMusicStyleBindingImpl::new);
        put(R.layout.item_rv_record_style, "item_rv_record_style", flc.ast.databinding.ItemRvRecordStyleBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered id returns null rather than throwing, which lets the merging mapper that
        // holds this one fall through to any other mappers it has.
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        // A null tag also fails the check below, since the stored string never equals null, and
        // the message then ends in "Received: null".
        Object tag = view.getTag();
        if (!TAGS.get(layoutId).equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + tag);
        }
        return factory.create(component, view);
    }

    /**
     * No layout is registered here for several root views, so this variant returns null for every
     * call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag never registered both give 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * No id-to-name table is kept here, so every id maps to null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
