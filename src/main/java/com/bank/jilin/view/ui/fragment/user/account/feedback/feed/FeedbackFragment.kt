/*
 * Feedback form screen: the user picks a feedback type, writes text, attaches up to three images
 * and a phone number, then submits through the view model. Feedback types come from state first
 * and otherwise from a copy cached on the user object. If both are empty, a new fetch is started,
 * and its result fills state and refreshes that cache. Tapping an image slot records the slot in
 * imageType and opens a status dialog, whose choice comes back through onClickCallback to pick the
 * camera or the album. The uploaded file's token is stored for that slot, then downloaded and
 * shown.
 */
package com.bank.jilin.view.ui.fragment.user.account.feedback.feed

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.bank.core.extension.toast
import com.bank.core.utils.viewbinding.FragmentViewBindingDelegate
import com.bank.jilin.R
import com.bank.jilin.base.BaseFragment
import com.bank.jilin.databinding.FragmentFeedbackBinding
import com.bank.jilin.extension.loadBase64Img
import com.bank.jilin.extension.openPicker
import com.bank.jilin.repository.StoreRepository
import com.bank.jilin.utils.ToDoEpoxyController
import com.bank.jilin.utils.simpleController
import com.bank.jilin.view.dialog.PhotoDialog
import com.bank.jilin.view.models.OnSingleClickListener
import com.bank.jilin.view.ui.fragment.user.account.feedback.DialogFeedStatus
import com.blankj.utilcode.util.CollectionUtils
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FeedbackFragment : BaseFragment<FeedbackState, FeedbackViewModel>(
	R.layout.fragment_feedback
), KoinComponent {

	override val viewModel: FeedbackViewModel by fragmentViewModel()
	private val binding: FragmentFeedbackBinding by FragmentViewBindingDelegate(FragmentFeedbackBinding::class.java, this)
	private val repo: StoreRepository by inject()

	var feedType: TextView? = null
	var feedContent: EditText? = null
	var iv1: ImageView? = null
	var iv2: ImageView? = null
	var iv3: ImageView? = null
	var feedPhone: EditText? = null
	var button: Button? = null
	/**
	 * Slot (0, 1 or 2) that the next upload result is written to; it is set on each slot tap and
	 * read when the upload succeeds, so the most recent tap decides the slot.
	 */
	private var imageType = 0

	override fun initView() {
		feedType = rootView?.findViewById(R.id.feed_type)
		feedContent = rootView?.findViewById(R.id.feed_content)
		iv1 = rootView?.findViewById(R.id.iv_1)
		iv2 = rootView?.findViewById(R.id.iv_2)
		iv3 = rootView?.findViewById(R.id.iv_3)
		feedPhone = rootView?.findViewById(R.id.feed_phone)
		button = rootView?.findViewById(R.id.button)

		feedType?.setOnClickListener {
			withState(viewModel) {
				val feedTypeList = it.feedTypeList
				val listTypeValue: ArrayList<String> = arrayListOf()
				val listTypeKey: ArrayList<String> = arrayListOf()
				// The order of sources is state, then the cached list on the user, then a fresh
				// request; only the last case shows no picker.
				if (CollectionUtils.isEmpty(feedTypeList)) {
					val feedTypeListSave = getUser().feedTypeList
					if (CollectionUtils.isEmpty(feedTypeListSave?.list)) {
						try {
							ToastUtils.show("获取反馈类型失败，请重新进入反馈页面，或稍后重试")
						} catch (e: Exception) {
						}
						// Types are neither in state nor cached, request them again
						viewModel.getFeedType()
					} else {
						// Keys and values are added side by side, so a picker position maps to the
						// same position in both lists.
						feedTypeListSave?.list?.forEach{feed->
							listTypeValue.add(feed.itemValue)
							listTypeKey.add(feed.itemKey)
						}
						// The picker's first index picks the type: choosing position 1 sends
						// listTypeKey[1] to the view model and shows listTypeValue[1].
						requireActivity().openPicker("请选择", listOf(0, 0, 0), listTypeValue, null, null) { index1, _, _, _ ->
							viewModel.setFeedType(listTypeKey[index1])
							feedType?.text = listTypeValue[index1]
						}
					}
				} else {
					feedTypeList.forEach { feed ->
						listTypeValue.add(feed.itemValue)
						listTypeKey.add(feed.itemKey)
					}
					requireActivity().openPicker("请选择", listOf(0, 0, 0), listTypeValue, null, null) { index1, _, _, _ ->
						viewModel.setFeedType(listTypeKey[index1])
						feedType?.text = listTypeValue[index1]
					}
				}
			}

		}

		// Each image slot sets its index before opening the dialog, so the later upload lands in
		// this slot.
		iv1?.setOnClickListener(object : OnSingleClickListener() {
			override fun onSingleClick(v: View) {
				imageType = 0
				DialogFeedStatus(this@FeedbackFragment).show(getChildFragmentManager(), "feedStatus")
			}
		})
		iv2?.setOnClickListener(object : OnSingleClickListener() {
			override fun onSingleClick(v: View) {
				imageType = 1
				DialogFeedStatus(this@FeedbackFragment).show(getChildFragmentManager(), "feedStatus")
			}
		})
		iv3?.setOnClickListener(object : OnSingleClickListener() {
			override fun onSingleClick(v: View) {
				imageType = 2
				DialogFeedStatus(this@FeedbackFragment).show(getChildFragmentManager(), "feedStatus")
			}
		})
		button?.setOnClickListener(object : OnSingleClickListener() {
			override fun onSingleClick(v: View) {
				// Text fields are copied into state only here, just before sending, so earlier
				// edits are not in state.
				viewModel.setOpinion(feedContent?.text.toString())
				viewModel.setPhoneNumber(feedPhone?.text.toString())
				viewModel.sendFeedBack()
			}
		})
	}

	override fun observe() {
		viewModel.onAsync(
			FeedbackState::uploadImageRequest,
			uniqueOnly(),
			onFail = {
				try {
					// A null message throws here and is swallowed by the empty catch, so no toast
					// is shown.
					val message = it.message!!
					// Cancelled and rejected requests show no toast
					if (!message.contains("was cancelled") && !message.contains("非法请求")) {
						ToastUtils.show(message)
					}
				} catch (e: Exception) {
				}
			},
			onSuccess = {
				if (it.files.isEmpty()) return@onAsync
				when (imageType) {
					// Only the first returned file is used; the token is kept in state for
					// submission and also used to fetch the image for display.
					0 -> {
						viewModel.setFeedPic1(it.files[0].token)
						remoteData( it.files[0].token,binding.iv1)
					}
					1 -> {
						viewModel.setFeedPic2(it.files[0].token)
						remoteData( it.files[0].token,binding.iv2)
					}
					2 -> {
						viewModel.setFeedPic3(it.files[0].token)
						remoteData( it.files[0].token,binding.iv3)
					}
				}
			}
		)


		viewModel.onAsync(
			FeedbackState::getFeedTypeRequest,
			uniqueOnly(),
			onFail = {
				try {
					val message = it.message!!
					if (!message.contains("was cancelled") && !message.contains("非法请求")) {
						ToastUtils.show(message)
					}
				} catch (e: Exception) {
				}
			},
			onSuccess = {
				viewModel.setFeedTypeList(it.list)
				getUser().saveFeedTypeList(it)
			}
		)

		viewModel.onAsync(
			FeedbackState::sendFeedBackRequest,
			uniqueOnly(),
			onFail = {
				try {
					val message = it.message!!
					if (!message.contains("was cancelled") && !message.contains("非法请求")) {
						ToastUtils.show(message)
					}
				} catch (e: Exception) {
				}
			},
			onSuccess = {
				toast("反馈成功")
				popBackStack()
			}
		)
	}

	/**
	 * Clears every field in both the views and state and restores the add icon on the slots; the
	 * view!! lookup requires the view to exist.
	 */
	private fun initFeedBackContent() {
		val feedType = view!!.findViewById<TextView>(R.id.feed_type)
		feedType.text = ""
		viewModel.setFeedType("")
		feedContent?.setText("")
		viewModel.setOpinion("")
		iv1?.setBackgroundResource(R.drawable.ic_store_add)
		viewModel.setFeedPic1("")
		iv2?.setBackgroundResource(R.drawable.ic_store_add)
		viewModel.setFeedPic2("")
		iv3?.setBackgroundResource(R.drawable.ic_store_add)
		viewModel.setFeedPic3("")
		feedPhone?.setText("")
		viewModel.setPhoneNumber("")

	}

	/**
	 * A model of 1 selects the camera and any other value selects the album; the chosen path goes
	 * to uploadImage, whose result arrives in the uploadImageRequest handler.
	 */
	private fun chooseImage(imageType: Int, model: Int) {
		this.imageType = imageType
		val builder = PhotoDialog.Builder()
		builder.type = if (model == 1) {
			PhotoDialog.CAMERA
		} else {
			PhotoDialog.ALBUM
		}
		builder.photoResult = { path -> viewModel.uploadImage(path) }
		// The current time is used as the tag, so repeated opens get distinct tags.
		builder.build()
			.show(requireActivity().supportFragmentManager, System.currentTimeMillis().toString())
	}

	override fun epoxyController(): ToDoEpoxyController = simpleController(this, viewModel) {
	}

	/**
	 * Called from the status dialog with the user's choice; it reuses the slot stored by the last
	 * tap.
	 */
	fun onClickCallback(model: Int) {
		chooseImage(imageType, model)
	}

	/**
	 * A null or empty token returns without work; otherwise the file is downloaded on MainScope
	 * and its base64 data shown only when the response is successful, with exceptions printed.
	 */
	fun remoteData(value: String? = "", imageView: ImageView) {
		if (value.isNullOrEmpty()) return
		MainScope().launch {
			try {
				val response = repo.remote.fileDownload(value)
				if (response.isSuccessful) {

					imageView.loadBase64Img(response.data.base64)
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}
}
