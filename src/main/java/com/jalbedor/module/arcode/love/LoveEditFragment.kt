/*
 * Edits a love message and picks a music track, then navigates to the preview screen. Three
 * strings travel there: the incoming pager argument, the chosen track's tag as a string, and the
 * typed text with its whitespace rewritten. The music dialog writes the selection into musicBean.
 * The send button reads musicBean when it is pressed, so the last pick wins.
 */
package com.jalbedor.module.arcode.love

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.fragment.findNavController
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jalbedor.module.arcode.databinding.ArcodeFragemtLoveEditBinding
import com.jalbedor.module.base.SMFragment
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.dialog.materialdialog.simplelist.MaterialSimpleListAdapter
import com.xuexiang.xui.widget.dialog.materialdialog.simplelist.MaterialSimpleListItem
import com.xuexiang.xui.widget.toast.XToast

class LoveEditFragment: SMFragment(){

    private val binding by FragmentViewBinding<ArcodeFragemtLoveEditBinding>(ArcodeFragemtLoveEditBinding::class.java, this)

    /**
     * Stays null until a track is picked, in which case tag 1 is sent.
     */
    var musicBean: MaterialSimpleListItem? = null

    var args: LoveEditFragmentArgs = LoveEditFragmentArgs()

    /**
     * Title-to-number table; the values become item tags and so the track number sent to preview,
     * listed in insertion order.
     */
    val music = mutableMapOf<String,Int>().apply {
        this["小幸运"] =1
        this["今天你要嫁给我"] =2
        this["你的家在南方"] =4
        this["婚礼纪念"] =5
        this["少女爱的华尔兹"] =6
        this["我拉着你的手"] =7
        this["温柔舒缓的散场"] =8
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the default args keep pager as "a".
        arguments?.let {
            args = LoveEditFragmentArgs.fromBundle(it)
        }

        binding.apply {
            loveBtn.setOnClickListener {

                val loveInput = loveInput.editableText.toString().trim()
                if (loveInput.isEmpty()) {
                    XToast.info(it.context, "请输入内容").show()
                    return@setOnClickListener
                }
                // Trimming has already removed outer whitespace; inner spaces become tabs and
                // newlines become spaces, e.g. "a b\nc" becomes "a\tb c".
                val replace = loveInput
                    .replace(" ", "\t")
                    .replace("\n", " ")

                findNavController().navigate(
                    LoveEditFragmentDirections.actionLoveEditFragmentToLovePreFragment(
                        args.pager,(musicBean?.tag?:1).toString(),replace
                    )
                )

            }
            loveMp3Select.setOnClickListener {
                showMusic(it)
            }
            // Because musicBean lives on the fragment, a pick made before the view was rebuilt
            // shows again here.
            loveMp3Content.text = musicBean?.content?:"默认"
        }
    }

    private fun showMusic(view: View) {
        val create = MaterialDialog.Builder(view.context)
        val musicSelect = MaterialSimpleListAdapter(object : MaterialSimpleListAdapter.OnItemClickListener{
            override fun onMaterialListItemSelected(
                dialog: MaterialDialog?,
                index: Int,
                item: MaterialSimpleListItem?
            ) {
                binding.loveMp3Content.text = item!!.content
                musicBean = item
            }
        })
        // Each entry becomes a list item showing the title, with its number as the tag.
        music.forEach { entry ->
            musicSelect.add(MaterialSimpleListItem.Builder(view.context)
                .content(entry.key)
                .tag(entry.value)
                .build())
        }
        create.adapter(musicSelect, LinearLayoutManager(view.context))
            .show()
    }


}
